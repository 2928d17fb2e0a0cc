/*
 * Covers the character editor in three independent tests, each starting its own signed-in app. The
 * first checks that the name step keeps the action button disabled until a name is typed. The
 * second walks all ten creation steps with a gallery image as avatar and checks that the stored
 * avatar bytes match the picked file. The third edits one character's description from its summary
 * and reads it back. Progress is followed through the editor's progress bar, and stored state is
 * checked by polling repositories.
 */
package com.zallelix.yodayo.ui.screens.tavern.characterCreation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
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
import com.zallelix.yodayo.rest.api.user.YoUserRepository
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.screens.userProfile.ProfileScreens
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import javax.imageio.ImageIO

/** J17: create a character from the feed's add button (a name is needed), edit one from "my characters". */
@RunWith(RobolectricTestRunner::class)
class CharacterEditingTest {

    /**
     * This is the uuid of the character the editing test looks for among the account's cards.
     */
    private val k7 = "c2000000-0000-4000-8000-000000000002"
    /**
     * This text is typed into the description step and later expected back from the details call.
     */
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
            // With no name the action button is disabled; typing one and idling enables it.
            assertFalse(action.isEnabled)
            name.setText("Captain Tide")
            TavernApp.idle()
            assertTrue(action.isEnabled)
        }
    }

    @Test
    fun avatarFromTheGalleryIsSavedWithTheNewCharacter() {
        TavernApp.start(email = ProfileScreens.newAccount(), password = "secret-pass").use { controller ->
            val activity = controller.get()
            val feed = waitForScreen<CharactersFeedFragment>(activity, R.id.charactersFeedFragment)
            click(feed.requireView().findViewById<View>(R.id.addCharacterBtn)!!)
            click(TavernApp.latestPopup().contentView.findViewById<View>(R.id.createCharacter)!!)
            val view = waitForChild<CharacterCreationFragment>(feed).requireView()
            val action = TavernApp.ownView(view, R.id.actionBtn)
            val input = view.findViewById<EditText>(R.id.inputFiled)!!
            // Steps count from 1 (name) to 10 (summary) on the progress bar.
            val step = { n: Int -> waitUntil("step $n") { view.findViewById<ProgressBar>(R.id.progress)!!.progress == n } }
            // Each step is awaited before acting, because one EditText, input, serves steps 2, 4
            // and 5, and text set too early would land in the wrong step.
            step(1)
            view.findViewById<EditText>(R.id.inputNameFiled)!!.setText("Captain Gallery")
            click(action)
            step(2)
            input.setText("A pirate who paints.")
            click(action)

            // Upload from gallery: the photo picker hands back a picture from the phone.
            step(3)
            val avatarStep = view.findViewById<View>(R.id.avatarContainerImport)!!
            val next = avatarStep.findViewById<View>(R.id.avatarActionBtn)!!
            // A 48 by 64 RGB PNG is written to the activity's cache directory; its bytes are
            // compared with the stored avatar at the end.
            val picture = File(activity.cacheDir, "gallery.png")
            ImageIO.write(BufferedImage(48, 64, BufferedImage.TYPE_INT_RGB), "png", picture)
            click(avatarStep.findViewById<View>(R.id.upload)!!)
            // Tapping upload starts an activity for result; the test answers it with the file's
            // URI, as a photo picker would.
            val picker = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
            // The avatar step's own button enables only once the picked image is accepted.
            waitUntil("the picked avatar") { next.isEnabled }
            click(next)

            step(4)
            input.setText("A daring captain.")
            click(action)
            step(5)
            input.setText("Ahoy!")
            click(action)
            step(6)
            click(action) // no scenario
            step(7)
            click(action) // no example dialogue
            step(8)
            // This taps the first child of the first tag group, so step 8 has one tag selected.
            click((view.findViewById<ViewGroup>(R.id.tags)!!.getChildAt(0) as ViewGroup).getChildAt(0))
            click(action)
            step(9)
            // Step 9 is passed with its own action button and no background chosen.
            click(view.findViewById<View>(R.id.backgroundImport)!!.findViewById<View>(R.id.avatarActionBtn)!!)
            step(10)
            // On the summary, the main action submits the new character.
            click(action)

            // Both are filled inside the wait so they can be used after it ends.
            var avatar: String? = null
            var uuid: String? = null
            waitUntil("the character with its avatar on the stand-in") {
                // The signed-in user's characters are fetched with arguments 0 and 10, and the one
                // named Captain Gallery is picked.
                val mine = runBlocking { YoUserRepository().getUserCharacters(UserLocalManager.uuid, 0, 10) }
                val created = (mine as? UIResultWrapper.Success)?.value?.characters?.firstOrNull { it.name == "Captain Gallery" }
                avatar = created?.thumbnail_photo?.url
                uuid = created?.uuid
                // The wait ends only for a URL without /media/gen/. A null URL makes the
                // comparison null rather than false, so polling goes on until the avatar exists.
                avatar?.contains("/media/gen/") == false
            }
            // The stored image must be byte-identical to the picked file, so any re-encoding of
            // the avatar fails here.
            assertArrayEquals(picture.readBytes(), URL(avatar).readBytes())
            // The feeds' time windows of later tests would show only this new character.
            runBlocking { YoTavernRepository().deleteCharacter(uuid!!) }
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
            // Cards are the second adapter of a ConcatAdapter, so list positions are one ahead of
            // card indexes in the lookup below. For example, list position 3 is card 2, and
            // position 0 never matches.
            val cards = { (list.adapter as ConcatAdapter).adapters[1] as CharactersAdapter }
            val card = row(list, "the K-7 card") { it >= 1 && cards().items.getOrNull(it - 1)?.uuid == k7 }
            click(card.itemView.findViewById<android.view.View>(R.id.actionBtn)!!)

            // A published character opens on its summary.
            val editor = waitForChild<CharacterCreationFragment>(mine)
            val view = editor.requireView()
            val summary = view.findViewById<RecyclerView>(R.id.summaryRV)!!
            val fields = { (summary.adapter as CharacterCreationSummaryAdapter).items }
            // The safe cast skips summary rows that are not UISummaryField, and the row whose step
            // is Description is picked.
            val description = row(summary, "the description row") {
                (fields()[it] as? UISummaryField)?.step is CharacterCreationStep.Description
            }
            // Only the name row shows the avatar and its pencil.
            assertFalse(description.itemView.findViewById<android.view.View>(R.id.editAvatar)!!.isShown)
            click(description.itemView.findViewById<android.view.View>(R.id.edit)!!)

            val input = view.findViewById<EditText>(R.id.inputFiled)!!
            val action = TavernApp.ownView(view, R.id.actionBtn)
            // The step must show the stored description before the text is replaced, which
            // confirms the editor loaded the existing character.
            waitUntil("the description step") { input.isShown && input.text.toString() == "A maintenance robot that wants to be a poet." }
            input.setText(newDescription)
            click(action)
            // Finishing the step returns to the summary, whose action then submits the edit.
            waitUntil("the summary again") { summary.isShown }
            click(action)

            waitUntil("the edit on the stand-in") {
                // The character is read back through the details use case until its description
                // matches the new text.
                val stored = runBlocking { RequestCharacterDetailsUseCase(YoTavernRepository()).get(k7) }
                stored is UIResultWrapper.Success && stored.value.description.get() == newDescription
            }
        }
    }
}
