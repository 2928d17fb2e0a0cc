/*
 * Opens The Cloud Roost from the lorebooks feed by tapping its card image, then checks the details
 * screen. The toolbar title must match, and the list must show a header and two entries whose
 * texts include Ember and The Nest.
 */
package com.zallelix.yodayo.ui.screens.tavern.lorebook

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.ui.screens.tavern.ChatScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J36: a lorebook of the feed opens its details: its title and entries.
 */
@RunWith(RobolectricTestRunner::class)
class LorebookDetailsTest {

    @Test
    fun showsTheLorebooksEntries() {
        ChatScreens.startSignedIn().use { app ->
            val list = ChatScreens.openLorebooksFeed(app)
            // The card is tapped through tapCard on its image view. The destination is asserted
            // right after, with no wait.
            ChatScreens.tapCard(ChatScreens.row(list, "The Cloud Roost").findViewById<View>(R.id.image)!!)
            assertEquals(R.id.lorebookDetailsFragment, ChatScreens.navController(app).currentDestination?.id)

            // The details view is built after navigation, so the test waits until the toolbar
            // title exists before reading any of its views.
            ChatScreens.waitFor { ChatScreens.currentFragment(app).view?.findViewById<View>(R.id.toolbarTitle) != null }
            val details = ChatScreens.currentFragment(app)
            val entries = ChatScreens.find<RecyclerView>(details, R.id.lorebooksRV)
            // The header and the two entries.
            ChatScreens.waitFor { entries.adapter?.itemCount == 3 }
            assertEquals("The Cloud Roost", ChatScreens.find<TextView>(details, R.id.toolbarTitle).text.toString())
            // Texts from all three rows are flattened into one list so each entry matches wherever
            // it sits.
            val shown = (0 until 3).flatMap { ChatScreens.texts(ChatScreens.itemView(entries, it)) }
            assertTrue(shown.toString(), shown.containsAll(listOf("Ember", "The Nest")))
        }
    }
}
