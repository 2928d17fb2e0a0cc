/*
 * Robolectric tests of PushMessagingService. A RemoteMessage built from a Bundle of notification
 * keys goes to onMessageReceived, and the posted notification is read back from the shadow
 * NotificationManager. A message without a body must post nothing. The third test starts the app
 * through TavernApp and polls the stub backend for the push token it holds for the device UUID
 * saved in shared preferences. It then checks that onNewToken sends a new token, and that a later
 * start sends the first token again for the same device.
 */
package com.zallelix.yodayo.googleServices.pushNotifications

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.zallelix.yodayo.MainActivity
import com.zallelix.yodayo.StubBackend
import com.zallelix.yodayo.services.preferences.SharedPreferencesManager
import com.zallelix.yodayo.ui.screens.TavernApp
import com.zallelix.yodayo.ui.screens.TavernApp.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J65: a push message becomes a notification that opens the app; the device token reaches the backend. */
@RunWith(RobolectricTestRunner::class)
class PushMessagingTest {

    @Test
    fun pushMessageIsShownAndItsTapOpensTheApp() {
        val service = Robolectric.buildService(PushMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            // gcm.n.e set to "1" marks the bundle as carrying a notification payload, whose title
            // and body come from the gcm.n.* keys.
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "New like")
            putString("gcm.n.body", "Bob liked your post")
        }))

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails unless exactly one notification was posted.
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("New like", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Bob liked your post", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component?.className)
        // ANDing the flags with FLAG_ACTIVITY_CLEAR_TOP is non-zero only when that flag is set.
        assertTrue(tap.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
    }

    @Test
    fun messageWithoutBodyPostsNothing() {
        val service = Robolectric.buildService(PushMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Empty")
        }))
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertTrue(shadowOf(manager).allNotifications.isEmpty())
    }

    @Test
    fun appStartRegistersTheDeviceAndTheServiceSendsANewToken() {
        val preferences = SharedPreferencesManager(
            RuntimeEnvironment.getApplication().getSharedPreferences("YO_DAYO_ANDROID", Context.MODE_PRIVATE)
        )
        // This stays null until the app has saved a device UUID and the backend holds a token for
        // it, so each wait below polls through both steps.
        fun heldToken() = preferences.getDeviceUUID()?.let { StubBackend.devicePushToken(it) }
        var token: String? = null
        TavernApp.start().use {
            // also records the first token seen, so the later start can be compared with it.
            waitUntil("the device on the stand-in") { heldToken().also { token = it } != null }
        }
        val deviceId = preferences.getDeviceUUID()

        // A fresh service instance receives the token. The wait polls because the app's calls to
        // the backend run off the main thread.
        Robolectric.buildService(PushMessagingService::class.java).create().get().onNewToken("token-2")
        waitUntil("the new token on the stand-in") { heldToken() == "token-2" }

        // A later start sends the device's kept token again for the same device.
        TavernApp.start().use {
            // This compares with token, not "token-2". The restart must send the token registered
            // first.
            waitUntil("the device's token again") { heldToken() == token }
        }
        // The device UUID survives both starts, so every registration names the same device.
        assertEquals(deviceId, preferences.getDeviceUUID())
    }
}
