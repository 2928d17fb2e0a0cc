/*
 * Opens the notifications screen from the characters feed's bell and checks what it does in two
 * tests. The first checks that the list holds at least two items, one of them about the known
 * post, and that the follow row's title reads as expected. The second registers the device and
 * records the push token the backend holds for it. It then overwrites that token and has the
 * notifications screen request the post permission. Once the permission is granted, it waits until
 * the backend holds the recorded token again, which proves the app re-sent it.
 */
package com.zallelix.yodayo.ui.screens.notifications

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.StubBackend
import com.zallelix.yodayo.rest.api.notifications.YoNotificationRepository
import com.zallelix.yodayo.rest.api.notifications.model.YoPushToken
import com.zallelix.yodayo.services.preferences.SharedPreferencesManager
import com.zallelix.yodayo.ui.screens.TavernApp
import com.zallelix.yodayo.ui.screens.TavernApp.click
import com.zallelix.yodayo.ui.screens.TavernApp.waitForScreen
import com.zallelix.yodayo.ui.screens.TavernApp.waitUntil
import com.zallelix.yodayo.ui.screens.tavern.characters.CharactersFeedFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity

/** J64: the feed's bell opens the user's notifications; J65: granting the notifications permission there sends the token. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {

    @Test
    fun bellShowsTheNotifications() {
        TavernApp.start().use { controller ->
            val activity = controller.get()
            val feed = waitForScreen<CharactersFeedFragment>(activity, R.id.charactersFeedFragment)
            click(feed.requireView().findViewById<android.view.View>(R.id.notificationBtn)!!)

            val screen = waitForScreen<NotificationsFragment>(activity, R.id.notificationsFragment)
            val list = screen.requireView().findViewById<RecyclerView>(R.id.notificationsRV)!!
            // The adapter fills in asynchronously, so its size is polled before any row is
            // checked.
            waitUntil("the notifications") { ((list.adapter as NotificationAdapter).items.size) >= 2 }
            assertTrue((list.adapter as NotificationAdapter).items.any { it.resource_uuid == "94000000-0000-4000-8000-000000000003" })
            // row finds the adapter position that matches the predicate and returns a bound
            // holder, so the title read is the rendered text.
            val follow = TavernApp.row(list, "the follow row") { (list.adapter as NotificationAdapter).items[it].action == "followed" }
            assertEquals("Bob the Builder of Worlds followed your profile", follow.itemView.findViewById<TextView>(R.id.title)!!.text.toString())
        }
    }

    @Test
    fun grantingTheNotificationsPermissionSendsTheToken() {
        // Reads the app's own preferences file, which holds the device uuid the app registered
        // with.
        val preferences = SharedPreferencesManager(
            RuntimeEnvironment.getApplication().getSharedPreferences("YO_DAYO_ANDROID", Context.MODE_PRIVATE)
        )
        // Null until the app has stored a device uuid and the backend holds a token for it.
        fun heldToken() = preferences.getDeviceUUID()?.let { StubBackend.devicePushToken(it) }
        TavernApp.start().use { controller ->
            val activity = controller.get()
            var token: String? = null
            // The token the app sent at start-up is captured here and is the value it must send
            // again later.
            waitUntil("the device on the stand-in") { heldToken().also { token = it } != null }
            // The token is replaced with a different value, so the final wait passes only if the
            // app sends its token again after the grant.
            val deviceId = preferences.getDeviceUUID()!!
            runBlocking { YoNotificationRepository().updatePushToken(deviceId, YoPushToken("older-token")) }

            val feed = waitForScreen<CharactersFeedFragment>(activity, R.id.charactersFeedFragment)
            click(feed.requireView().findViewById<android.view.View>(R.id.notificationBtn)!!)
            waitForScreen<NotificationsFragment>(activity, R.id.notificationsFragment)
            var request: ShadowActivity.PermissionsRequest? = null
            // Opening the notifications screen triggers the request, and the shadow records it
            // without answering.
            waitUntil("the permission request") { shadowOf(activity).lastRequestedPermission.also { request = it } != null }
            // single() also fails if more than one permission was requested at once.
            assertEquals(Manifest.permission.POST_NOTIFICATIONS, request!!.requestedPermissions.single())

            // The grant is set on the application first, so that checks made while handling the
            // result already see the permission as held.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
            // The shadow does not answer requests, so the result is delivered by hand with the
            // recorded request code and permission names.
            activity.onRequestPermissionsResult(
                request!!.requestCode, request!!.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED)
            )
            waitUntil("the device's token sent again") { heldToken() == token }
        }
    }
}
