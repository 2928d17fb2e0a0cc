package com.zallelix.yodayo.ui.screens.purchases

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.screens.feed.PostsFeedAdapter
import com.zallelix.yodayo.ui.screens.feed.PostsFeedFragment
import com.zallelix.yodayo.ui.screens.generation.GenerationApp
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.click
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.credits
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.waitForChild
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.waitUntil
import com.zallelix.yodayo.ui.screens.purchases.tips.TipsFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J75: a tip sent from a post of the feed moves its credits from the user to the post's author at
 * the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class TipCreatorTest {

    @Test
    fun tipsThePostsAuthor() {
        GenerationApp.start().use { controller ->
            val activity = controller.get()
            activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.postsFeedFragment
            GenerationApp.idle()
            val feed = GenerationApp.waitForScreen<PostsFeedFragment>(activity, R.id.postsFeedFragment)
            val posts = feed.requireView().findViewById<RecyclerView>(R.id.postsRV)!!
            val adapter = posts.adapter as PostsFeedAdapter
            waitUntil("a post of another user") {
                GenerationApp.layout(feed.requireView())
                adapter.items.any { it.authorUUID != null && it.authorUUID != UserLocalManager.uuid }
            }
            val position = adapter.items.indexOfFirst { it.authorUUID != null && it.authorUUID != UserLocalManager.uuid }
            posts.scrollToPosition(position)
            GenerationApp.layout(feed.requireView())
            click(posts.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.tipsContainer)!!)

            val tips = waitForChild<TipsFragment>(feed)
            GenerationApp.layout(tips.requireView())
            val amount = tips.requireView().findViewById<View>(R.id.tipsButtonContainer)!!
                .findViewById<TextView>(R.id.price)!!.text.toString().toInt()
            val before = credits()
            click(tips.requireView().findViewById<View>(R.id.tipsButtonLayout)!!)

            waitUntil("the tip") { credits() == before - amount }
            waitUntil("the sheet to close") { !tips.isAdded }
        }
    }
}
