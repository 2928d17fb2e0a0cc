package com.zallelix.yodayo.ui.screens.notifications

import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.ui.screens.TavernApp
import com.zallelix.yodayo.ui.screens.TavernApp.click
import com.zallelix.yodayo.ui.screens.TavernApp.waitForScreen
import com.zallelix.yodayo.ui.screens.TavernApp.waitUntil
import com.zallelix.yodayo.ui.screens.tavern.characters.CharactersFeedFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J64: the feed's bell opens the user's notifications. */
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
            waitUntil("the notifications") { ((list.adapter as NotificationAdapter).items.size) >= 2 }
            assertTrue((list.adapter as NotificationAdapter).items.any { it.resource_uuid == "94000000-0000-4000-8000-000000000003" })
        }
    }
}
