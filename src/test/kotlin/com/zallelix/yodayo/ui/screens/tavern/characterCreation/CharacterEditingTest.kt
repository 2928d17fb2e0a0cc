package com.zallelix.yodayo.ui.screens.tavern.characterCreation

import android.widget.EditText
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.tavern.YoTavernRepository
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.screens.TavernApp
import com.zallelix.yodayo.ui.screens.TavernApp.click
import com.zallelix.yodayo.ui.screens.TavernApp.row
import com.zallelix.yodayo.ui.screens.TavernApp.waitForChild
import com.zallelix.yodayo.ui.screens.TavernApp.waitForScreen
import com.zallelix.yodayo.ui.screens.TavernApp.waitUntil
import com.zallelix.yodayo.ui.screens.tavern.characterCreation.adapter.CharacterCreationSummaryAdapter
import com.zallelix.yodayo.ui.screens.tavern.characterCreation.adapter.UISummaryField
import com.zallelix.yodayo.ui.screens.tavern.characters.CharactersFeedFragment
import com.zallelix.yodayo.ui.screens.tavern.characters.adapters.CharactersAdapter
import com.zallelix.yodayo.ui.screens.tavern.userChaarcters.UserCharactersFragment
import com.zallelix.yodayo.ui.useCases.characters.RequestCharacterDetailsUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J17: create a character from the feed's add button (a name is needed), edit one from "my characters". */
@RunWith(RobolectricTestRunner::class)
class CharacterEditingTest {

    private val k7 = "c2000000-0000-4000-8000-000000000002"
    private val newDescription = "A maintenance robot that writes poems about stars."

    @Test
    fun newCharacterNeedsAName() {
        TavernApp.start().use { controller ->
            val activity = controller.get()
            val feed = waitForScreen<CharactersFeedFragment>(activity, R.id.charactersFeedFragment)
            click(feed.requireView().findViewById<android.view.View>(R.id.addCharacterBtn)!!)
            click(TavernApp.latestPopup().contentView.findViewById<android.view.View>(R.id.createCharacter)!!)

            val editor = waitForChild<CharacterCreationFragment>(feed)
            val view = editor.requireView()
            val name = view.findViewById<EditText>(R.id.inputNameFiled)!!
            val action = TavernApp.ownView(view, R.id.actionBtn)
            waitUntil("the name step") { name.isShown }
            assertFalse(action.isEnabled)
            name.setText("Captain Tide")
            TavernApp.idle()
            assertTrue(action.isEnabled)
        }
    }

    @Test
    fun editedDescriptionIsStored() {
        TavernApp.start(email = "bob@example.org", password = "bob-pass-2").use { controller ->
            val activity = controller.get()
            val feed = waitForScreen<CharactersFeedFragment>(activity, R.id.charactersFeedFragment)
            click(feed.requireView().findViewById<android.view.View>(R.id.charactersBtn)!!)
            val mine = waitForScreen<UserCharactersFragment>(activity, R.id.userCharactersFragment)
            val list = mine.requireView().findViewById<RecyclerView>(R.id.charactersRV)!!
            val cards = { (list.adapter as ConcatAdapter).adapters[1] as CharactersAdapter }
            val card = row(list, "the K-7 card") { it >= 1 && cards().items.getOrNull(it - 1)?.uuid == k7 }
            click(card.itemView.findViewById<android.view.View>(R.id.actionBtn)!!)

            // A published character opens on its summary.
            val editor = waitForChild<CharacterCreationFragment>(mine)
            val view = editor.requireView()
            val summary = view.findViewById<RecyclerView>(R.id.summaryRV)!!
            val fields = { (summary.adapter as CharacterCreationSummaryAdapter).items }
            val description = row(summary, "the description row") {
                (fields()[it] as? UISummaryField)?.step is CharacterCreationStep.Description
            }
            click(description.itemView.findViewById<android.view.View>(R.id.edit)!!)

            val input = view.findViewById<EditText>(R.id.inputFiled)!!
            val action = TavernApp.ownView(view, R.id.actionBtn)
            waitUntil("the description step") { input.isShown && input.text.toString() == "A maintenance robot that wants to be a poet." }
            input.setText(newDescription)
            click(action)
            waitUntil("the summary again") { summary.isShown }
            click(action)

            waitUntil("the edit on the stand-in") {
                val stored = runBlocking { RequestCharacterDetailsUseCase(YoTavernRepository()).get(k7) }
                stored is UIResultWrapper.Success && stored.value.description.get() == newDescription
            }
        }
    }
}
