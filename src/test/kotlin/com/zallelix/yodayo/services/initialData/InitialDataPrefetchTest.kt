/*
 * Checks that a notification count posted on EventBus during the app's start also lands on the
 * tavern tab's badge. A CountListener on the default bus records every NotificationCountEvent. The
 * created hook waits for the first count before the activity starts, so the count arrives before
 * the activity is shown. The badge must still show the last recorded number.
 */
package com.zallelix.yodayo.services.initialData

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.services.events.NotificationCountEvent
import com.zallelix.yodayo.ui.screens.TavernApp
import com.zallelix.yodayo.ui.screens.TavernApp.waitUntil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CopyOnWriteArrayList

/**
 * J3: the app activity's prefetch worker loads the signed-in user's data from the backend; its
 * unseen-notification count shows on the tavern item even when it comes back before the activity starts.
 */
@RunWith(RobolectricTestRunner::class)
class InitialDataPrefetchTest {

    class CountListener {
        /**
         * A CopyOnWriteArrayList lets events posted on another thread be added while the test
         * thread reads the list.
         */
        val counts = CopyOnWriteArrayList<Int>()

        @Subscribe
        fun onCount(event: NotificationCountEvent) {
            counts.add(event.count)
        }
    }

    @Test
    fun unseenCountFromTheStartShowsOnTheTavernItem() {
        val listener = CountListener()
        EventBus.getDefault().register(listener)
        try {
            // Waiting inside created holds the activity before start. That early arrival is the
            // case under test.
            TavernApp.start(created = { waitUntil("the unseen count") { listener.counts.isNotEmpty() } }).use { controller ->
                TavernApp.idle()
                val badge = controller.get().findViewById<BottomNavigationView>(R.id.bottomNavigation)!!
                    .getBadge(R.id.charactersFeedFragment)!!
                assertTrue(badge.isVisible)
                assertEquals(listener.counts.last(), badge.number)
            }
        } finally {
            // Unregistering in finally keeps the listener off the process-wide bus for later
            // tests, even after a failure.
            EventBus.getDefault().unregister(listener)
        }
    }
}
