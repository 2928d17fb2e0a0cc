/*
 * Handles Firebase Cloud Messaging callbacks. An incoming message with a notification part becomes
 * a system notification that opens MainActivity, and a message without one is ignored here. A new
 * registration token is sent to the server with the device id stored in shared preferences. That
 * upload runs on an IO coroutine, so the callback returns before the request finishes.
 */
package com.zallelix.yodayo.googleServices.pushNotifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zallelix.yodayo.MainActivity
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.notifications.model.YoPushToken
import com.zallelix.yodayo.services.preferences.SharedPreferencesManager
import com.zallelix.yodayo.ui.useCases.notifications.RequestNotificationsUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PushMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // A data-only message has a null notification, so nothing is shown for it.
        message.notification?.let { showNotification(it) }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        updateRegistrationToken(token)
    }

    /**
     * The new token goes to the server for the device id the app saved; without one there is no
     * device to update.
     */
    private fun updateRegistrationToken(token: String) {
        val deviceId = SharedPreferencesManager(getSharedPreferences("YO_DAYO_ANDROID", MODE_PRIVATE))
            .getDeviceUUID() ?: return
        // The new scope is never cancelled by this class, so the request outlives the onNewToken
        // call.
        CoroutineScope(Dispatchers.IO).launch {
            RequestNotificationsUseCase().registerPushToken(deviceId, YoPushToken(token))
        }
    }

    private fun showNotification(notification: RemoteMessage.Notification) {
        val title = notification.title
        val message = notification.body

        // Both title and body are required, and a null or empty value in either one drops the
        // notification.
        if (title.isNullOrEmpty() || message.isNullOrEmpty()) {
            return
        }

        val channelId = "default_channel"
        val intent = Intent(this, MainActivity::class.java).apply {
            // With CLEAR_TOP and SINGLE_TOP, a MainActivity already on top receives the intent
            // instead of a new copy being stacked.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        // Request code 0 with the same intent means all these notifications share one
        // PendingIntent. FLAG_IMMUTABLE is required when targeting Android 12 or later.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )

        val notificationSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId).apply {
            setSmallIcon(R.drawable.ic_push_notification)
            setContentTitle(title)
            setStyle(NotificationCompat.BigTextStyle().bigText(message))
            setContentText(message)
            setAutoCancel(true)
            // On Android 8 and later the channel decides the sound, so this only affects older
            // releases.
            setSound(notificationSoundUri)
            setContentIntent(pendingIntent)
        }

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val channel = NotificationChannel(
            channelId,
            "App Notification",
            NotificationManager.IMPORTANCE_DEFAULT
        )

        // Creating a channel whose id already exists does not replace it, so calling this for
        // every message is harmless.
        notificationManager.createNotificationChannel(channel)
        // The id is the current millis truncated to its low 32 bits, and it may be negative.
        // Notifications from different milliseconds get different ids and stack. Two in the same
        // millisecond share an id, and the second replaces the first.
        notificationManager.notify(System.currentTimeMillis().toInt(), notificationBuilder.build())
    }
}
