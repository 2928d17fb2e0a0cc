/*
 * Checks the characters feed: its listing, its period selector, liking a card and hiding a card.
 * Each test starts the app, waits for the feed fragment and finds cards by the name they show
 * through TavernApp helpers. The effects of the like and the hide are confirmed outside the UI,
 * through RequestCharacterDetailsUseCase and YoTavernRepository. These checks poll with waitUntil
 * because the UI sends the changes asynchronously.
 */
package com.zallelix.yodayo.ui.screens.tavern.characters

import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.tavern.YoTavernRepository
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.tavern.liked
import com.zallelix.yodayo.ui.screens.TavernApp
import com.zallelix.yodayo.ui.screens.TavernApp.characterCard
import com.zallelix.yodayo.ui.screens.TavernApp.click
import com.zallelix.yodayo.ui.screens.TavernApp.latestPopup
import com.zallelix.yodayo.ui.screens.TavernApp.showsText
import com.zallelix.yodayo.ui.screens.TavernApp.waitForScreen
import com.zallelix.yodayo.ui.screens.TavernApp.waitUntil
import com.zallelix.yodayo.ui.useCases.characters.RequestCharacterDetailsUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J10 (browse the feed, its periods), J12 (like a character), J13 (hide a character). */
@RunWith(RobolectricTestRunner::class)
class CharactersFeedTest {

    /**
     * Blocks the test thread on one details lookup. The cast to Success makes a failed lookup
     * throw instead of returning a value.
     */
    private fun details(uuid: String) =
        (runBlocking { RequestCharacterDetailsUseCase(YoTavernRepository()).get(uuid) } as UIResultWrapper.Success).value

    @Test
    fun feedListsTheCharacters() {
        TavernApp.start().use { controller ->
            val feed = waitForScreen<CharactersFeedFragment>(controller.get(), R.id.charactersFeedFragment)
            // Waits for the first name because the list fills after the fragment appears. The
            // second name is then checked directly, without polling.
            waitUntil("the characters") { showsText(feed.requireView(), "Seraphine the Dragon Keeper") }
            assertTrue(showsText(feed.requireView(), "Unit K-7"))

            // The period choices include all time.
            click(feed.requireView().findViewById<android.view.View>(R.id.periodSelector)!!)
            // Reads the most recent popup window, so this check assumes the period selector's
            // popup was the last one opened.
            assertTrue(latestPopup().contentView.findViewById<android.view.View>(R.id.allTimeBtn)!!.visibility == android.view.View.VISIBLE)
        }
    }

    @Test
    fun likeOnACardIsStored() {
        TavernApp.start().use { controller ->
            val feed = waitForScreen<CharactersFeedFragment>(controller.get(), R.id.charactersFeedFragment)
            val card = characterCard(feed.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.charactersRV)!!, "Unit K-7")
            click(card.binding.likeContainer)
            // Polls that character's details until liked is true. The UUID has to belong to the
            // card named Unit K-7 for this to pass.
            waitUntil("the like on the stand-in") { details("c2000000-0000-4000-8000-000000000002").liked }
        }
    }

    @Test
    fun hiddenCharacterLeavesTheFeed() {
        TavernApp.start(email = "carol@example.com", password = "carol-pass-3").use { controller ->
            val feed = waitForScreen<CharactersFeedFragment>(controller.get(), R.id.charactersFeedFragment)
            val card = characterCard(feed.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.charactersRV)!!, "Unit K-7")
            // The card's action button opens a popup menu, and its hide item is then clicked from
            // the latest popup.
            click(card.binding.actionBtn)
            click(latestPopup().contentView.findViewById<android.view.View>(R.id.hide)!!)
            // The card's disappearance is only the UI side; the search below checks the stored
            // side.
            waitUntil("the card to go") { !showsText(feed.requireView(), "Unit K-7") }
            // The stand-in keeps it hidden: a fresh search no longer finds it for this user.
            waitUntil("the hide on the stand-in") {
                // Each poll runs a fresh blocking search. It ends only on a Success whose
                // characters, with null read as an empty list, include none named Unit K-7, so a
                // failed search keeps the poll waiting.
                runBlocking {
                    YoTavernRepository().searchByCharacters(
                        com.zallelix.yodayo.rest.api.tavern.model.YoCharactersSearchRequest(
                            "K-7", com.zallelix.yodayo.rest.api.search.model.YoPage(1, 20), null
                        )
                    )
                }.let { it is UIResultWrapper.Success && it.value.characters.orEmpty().none { c -> c.name == "Unit K-7" } }
            }
        }
    }
}
