/*
 * Runs as a foreground service whose only job is to show a low-importance notification, which
 * keeps audio capture running in the foreground. Each start creates the channel and returns
 * START_NOT_STICKY, so the system does not recreate the service if it is killed. Binding is not
 * supported.
 */
package com.zallelix.yodayo.yoUtils.audioRecorder

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat

class AudioCaptureService : Service() {

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // startForeground is called on every start command, using ID 1, so repeated starts reuse
        // the same notification.
        startForeground(1, createNotification())
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    private fun createNotification(): Notification {
        val channel = NotificationChannel(
            "audio_projection",
            "Audio Capture",
            NotificationManager.IMPORTANCE_LOW
        )
        // Creating a channel that already exists with this ID does not add a second one.
        getSystemService(NotificationManager::class.java)
            .createNotificationChannel(channel)

        return NotificationCompat.Builder(this, "audio_projection")
            .setContentTitle("Audio Capture")
            .setContentText("Recording internal audio")
            .setSmallIcon(android.R.drawable.ic_btn_speak_now)
            .build()
    }
}
