/*
 * Tips a post's author from the feed as the default account, then signs in as that author and
 * reads the tip notification. The first app session finds a feed post written by one of the
 * accounts in authors and opens its tip sheet. It reads the tip amount from the sheet's price text
 * and checks that the balance drops by exactly that amount. The author found there is carried into
 * the second session through a local variable, and its credentials choose the account that opens
 * notifications. The two sessions run one after the other, and each is closed by use.
 */
package com.zallelix.yodayo.ui.screens.purchases

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.ui.screens.TavernApp
import com.zallelix.yodayo.ui.screens.feed.PostsFeedAdapter
import com.zallelix.yodayo.ui.screens.feed.PostsFeedFragment
import com.zallelix.yodayo.ui.screens.generation.GenerationApp
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.click
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.credits
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.waitForChild
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.waitUntil
import com.zallelix.yodayo.ui.screens.notifications.NotificationAdapter
import com.zallelix.yodayo.ui.screens.notifications.NotificationsFragment
import com.zallelix.yodayo.ui.screens.purchases.tips.TipsFragment
import com.zallelix.yodayo.ui.screens.tavern.characters.CharactersFeedFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J75: a tip sent from a post of the feed moves its credits from the user to the post's author at
 * the stand-in, and the author's notifications read that Alice tipped their profile.
 */
@RunWith(RobolectricTestRunner::class)
class TipCreatorTest {

    /** The seeded authors other than Alice, with their sign-in. */
    private val authors = mapOf(
        "a1000000-0000-4000-8000-000000000002" to ("bob@example.org" to "bob-pass-2"),
        "a1000000-0000-4000-8000-000000000003" to ("carol@example.com" to "carol-pass-3")
    )

    @Test
    fun tipsThePostsAuthor() {
        // It is set inside the first session and read after that session closes, so it lives
        // outside both use blocks.
        var author = ""
        GenerationApp.start().use { controller ->
            val activity = controller.get()
            // The posts feed is reached by selecting its bottom navigation item; the idle lets the
            // navigation run.
            activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.postsFeedFragment
            GenerationApp.idle()
            val feed = GenerationApp.waitForScreen<PostsFeedFragment>(activity, R.id.postsFeedFragment)
            val posts = feed.requireView().findViewById<RecyclerView>(R.id.postsRV)!!
            val adapter = posts.adapter as PostsFeedAdapter
            // Each try lays out the feed again so the list binds newly loaded posts before the
            // authors are checked.
            waitUntil("a post of another user") {
                GenerationApp.layout(feed.requireView())
                adapter.items.any { it.authorUUID in authors }
            }
            // The first matching post is picked; the wait above found one, so the index cannot be
            // -1 here.
            val position = adapter.items.indexOfFirst { it.authorUUID in authors }
            author = adapter.items[position].authorUUID!!
            // Scrolling and laying out first make sure a view holder exists for the position
            // before its tip container is clicked.
            posts.scrollToPosition(position)
            GenerationApp.layout(feed.requireView())
            click(posts.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.tipsContainer)!!)

            val tips = waitForChild<TipsFragment>(feed)
            GenerationApp.layout(tips.requireView())
            // The amount is parsed from the price label with toInt, so a label that is not a plain
            // number throws here.
            val amount = tips.requireView().findViewById<View>(R.id.tipsButtonContainer)!!
                .findViewById<TextView>(R.id.price)!!.text.toString().toInt()
            val before = credits()
            click(tips.requireView().findViewById<View>(R.id.tipsButtonLayout)!!)

            // The balance must fall by exactly the amount. For example, 100 credits and a
            // 10-credit tip means waiting for 90.
            waitUntil("the tip") { credits() == before - amount }
            waitUntil("the sheet to close") { !tips.isAdded }
        }
        // getValue throws if author is not a key; the first session only assigns authors that come
        // from this map.
        val (email, password) = authors.getValue(author)
        TavernApp.start(email, password).use { controller ->
            val activity = controller.get()
            val feed = TavernApp.waitForScreen<CharactersFeedFragment>(activity, R.id.charactersFeedFragment)
            click(feed.requireView().findViewById<View>(R.id.notificationBtn)!!)
            val screen = TavernApp.waitForScreen<NotificationsFragment>(activity, R.id.notificationsFragment)
            val list = screen.requireView().findViewById<RecyclerView>(R.id.notificationsRV)!!
            // The tip is found by the notification's action value, not by position, and then its
            // title text is checked.
            val tip = TavernApp.row(list, "the tip's row") { (list.adapter as NotificationAdapter).items[it].action == "tipped" }
            assertEquals("Alice tipped your profile", tip.itemView.findViewById<TextView>(R.id.title)!!.text.toString())
        }
    }
}
