/*
 * Opens character search from the feed, submits a query and checks both the results and the stored
 * search history. The query is submitted by sending the search editor action to the field's inner
 * input. The test waits until the matching name shows and a feed name does not. It then checks
 * that SearchHistoryLocalManager's characters section holds the query.
 */
package com.zallelix.yodayo.ui.screens.tavern.characters

import com.zallelix.yodayo.R
import com.zallelix.yodayo.storages.searchHistory.SearchHistoryLocalManager
import com.zallelix.yodayo.storages.searchHistory.SearchHistorySection
import com.zallelix.yodayo.ui.customViews.ClearableEditText
import com.zallelix.yodayo.ui.screens.TavernApp
import com.zallelix.yodayo.ui.screens.TavernApp.click
import com.zallelix.yodayo.ui.screens.TavernApp.showsText
import com.zallelix.yodayo.ui.screens.TavernApp.waitForScreen
import com.zallelix.yodayo.ui.screens.TavernApp.waitUntil
import android.view.inputmethod.EditorInfo
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J11: search characters from the feed; the query goes to the search history. */
@RunWith(RobolectricTestRunner::class)
class CharactersSearchTest {

    @Test
    fun searchFindsTheCharacterAndKeepsTheQuery() {
        TavernApp.start().use { controller ->
            val activity = controller.get()
            val feed = waitForScreen<CharactersFeedFragment>(activity, R.id.charactersFeedFragment)
            click(feed.requireView().findViewById<android.view.View>(R.id.searchBtn)!!)

            val search = waitForScreen<CharactersSearchFragment>(activity, R.id.charactersSearchFragment)
            val view = search.requireView()
            val field = view.findViewById<ClearableEditText>(R.id.searchView)!!
            field.setText("lighthouse")
            // The search is started by the IME search action sent to inputField, as a keyboard's
            // search key would do.
            field.inputField.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            waitUntil("the result") {
                // Also requiring that Seraphine's name is gone means the poll passes only once the
                // shown list is filtered, not while unfiltered names remain.
                showsText(view, "Mira of the Lighthouse") && !showsText(view, "Seraphine the Dragon Keeper")
            }
            // The query string itself is what the characters section is expected to hold.
            assertTrue(SearchHistoryLocalManager.get(SearchHistorySection.CHARACTERS).contains("lighthouse"))
            // Checked after the poll, so the filtered list is already in place.
            assertFalse(showsText(view, "Unit K-7"))
        }
    }
}
