/*
 * Signs in as a seeded account, opens the category preferences sheet from the characters feed,
 * selects only Comedy and applies. Success is judged by reading the categories back through the
 * repository until Comedy is reported as liked, so the check reaches the backend and does not rely
 * on the UI alone.
 */
package com.zallelix.yodayo.ui.screens.tavern.categorySettings

import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.tavern.YoTavernRepository
import com.zallelix.yodayo.ui.customViews.tagView.TagsViewV2
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.screens.TavernApp
import com.zallelix.yodayo.ui.screens.TavernApp.click
import com.zallelix.yodayo.ui.screens.TavernApp.waitForChild
import com.zallelix.yodayo.ui.screens.TavernApp.waitForScreen
import com.zallelix.yodayo.ui.screens.TavernApp.waitUntil
import com.zallelix.yodayo.ui.screens.tavern.characters.CharactersFeedFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J19: choose the preferred character categories from the feed's filters. */
@RunWith(RobolectricTestRunner::class)
class CategorySettingsTest {

    @Test
    fun likedCategoriesAreStored() {
        TavernApp.start(email = "carol@example.com", password = "carol-pass-3").use { controller ->
            val activity = controller.get()
            val feed = waitForScreen<CharactersFeedFragment>(activity, R.id.charactersFeedFragment)
            click(feed.requireView().findViewById<android.view.View>(R.id.preferencesBtn)!!)

            val sheet = waitForChild<CharactersCategorySettingsFragment>(feed)
            val tags = sheet.requireView().findViewById<TagsViewV2>(R.id.categories)!!
            // Tags load asynchronously; setting selections before Comedy is present would leave
            // nothing to select.
            waitUntil("the categories") { tags.getTags().any { it.title == "Comedy" } }
            // Every other tag is cleared so Comedy is the only one applied.
            tags.getTags().forEach { it.selected = it.title == "Comedy" }
            click(sheet.requireView().findViewById<android.view.View>(R.id.apply)!!)

            waitUntil("the liked category on the stand-in") {
                // Each poll makes a fresh call. A failed result, or a null category list treated
                // as empty, just leads to another try.
                val result = runBlocking { YoTavernRepository().getCharactersCategories(false) }
                result is UIResultWrapper.Success && result.value.characters_categories.orEmpty().any { it.name == "Comedy" && it.liked == true }
            }
            // This only runs once the wait above has ended, and that wait is the real check.
            assertTrue(true)
        }
    }
}
