/*
 * Exercises the posts feed tab through the shared TavernApp helpers. Each test opens the feed tab,
 * waits for its fragment and list, and reads post titles from the adapter's items rather than from
 * the row views. One test taps a card and checks that the details list holds the matching post.
 * The other opens search, types a query and checks the filtered list. Each test starts its own app
 * inside `use`, so the controller is closed even when an assertion fails.
 */
package com.zallelix.yodayo.ui.screens.feed

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.ui.customViews.ClearableEditText
import com.zallelix.yodayo.ui.model.posts.UIPostPreview
import com.zallelix.yodayo.ui.screens.TavernApp
import com.zallelix.yodayo.ui.screens.TavernApp.click
import com.zallelix.yodayo.ui.screens.TavernApp.openTab
import com.zallelix.yodayo.ui.screens.TavernApp.row
import com.zallelix.yodayo.ui.screens.TavernApp.waitForScreen
import com.zallelix.yodayo.ui.screens.TavernApp.waitUntil
import com.zallelix.yodayo.ui.screens.postDetails.PostDetailsAdapter
import com.zallelix.yodayo.ui.screens.postDetails.PostDetailsFragment
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J58 (browse the posts feed), J59 (search posts), J60 (open a post's details). */
@RunWith(RobolectricTestRunner::class)
class PostsFeedTest {

    /**
     * Casts the list's adapter to PostsFeedAdapter and reads every item's title through `get()`. A
     * list with any other adapter throws ClassCastException. Index `i` of the returned list is
     * adapter position `i`, which the position predicate passed to `row` relies on.
     */
    private fun titles(list: RecyclerView) = (list.adapter as PostsFeedAdapter).items.map { it.title.get() }

    @Test
    fun feedShowsPostsAndACardOpensItsDetails() {
        TavernApp.start().use { controller ->
            val activity = controller.get()
            openTab(activity, R.id.postsFeedFragment)
            val feed = waitForScreen<PostsFeedFragment>(activity, R.id.postsFeedFragment)
            val list = feed.requireView().findViewById<RecyclerView>(R.id.postsRV)!!
            // `row` is given a predicate over adapter positions, so the card is located by its
            // title "Dragon sketch" wherever it sits in the feed, with "the dragon post" as the
            // wait's description.
            val card = row(list, "the dragon post") { titles(list)[it] == "Dragon sketch" }
            click(card.itemView)

            val details = waitForScreen<PostDetailsFragment>(activity, R.id.postDetailsFragment)
            val rows = details.requireView().findViewById<RecyclerView>(R.id.postDetailsRV)!!
            // The details screen fills its list asynchronously, so this polls. Matching a
            // UIPostPreview on its exact description ties the details shown to the card that was
            // tapped.
            waitUntil("the post") {
                (rows.adapter as PostDetailsAdapter).items.any { it is UIPostPreview && it.description.get() == "Ember, first draft. #dragon" }
            }
        }
    }

    @Test
    fun searchFindsPostsByText() {
        TavernApp.start().use { controller ->
            val activity = controller.get()
            openTab(activity, R.id.postsFeedFragment)
            val feed = waitForScreen<PostsFeedFragment>(activity, R.id.postsFeedFragment)
            // The search button on the feed opens a separate PostsFeedSearchFragment, which has
            // its own `postsRV` list.
            click(feed.requireView().findViewById<android.view.View>(R.id.searchBtn)!!)

            val search = waitForScreen<PostsFeedSearchFragment>(activity, R.id.postsFeedSearchFragment)
            val list = search.requireView().findViewById<RecyclerView>(R.id.postsRV)!!
            // Only the search field's text is set and no submit is simulated, so the result must
            // follow from the text change alone.
            search.requireView().findViewById<ClearableEditText>(R.id.searchView)!!.setText("sunset")
            // The whole list must equal the single expected title, so any extra or missing match
            // keeps the wait going until it times out.
            waitUntil("the search result") { titles(list) == listOf("Sunset over the bay") }
            assertFalse(titles(list).contains("Dragon sketch"))
        }
    }
}
