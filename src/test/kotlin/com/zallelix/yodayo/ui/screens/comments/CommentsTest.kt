/*
 * Opens a character from TavernApp's feed by its card and goes to its comments. It checks that an
 * existing comment shows and that a written comment appears on screen after send. It then loads
 * the comments through CharacterCommentsUseCase, outside the UI, and checks that the new text is
 * stored exactly once.
 */
package com.zallelix.yodayo.ui.screens.comments

import android.widget.EditText
import android.widget.TextView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.tavern.YoTavernRepository
import com.zallelix.yodayo.ui.screens.TavernApp
import com.zallelix.yodayo.ui.screens.TavernApp.characterCard
import com.zallelix.yodayo.ui.screens.TavernApp.click
import com.zallelix.yodayo.ui.screens.TavernApp.showsText
import com.zallelix.yodayo.ui.screens.TavernApp.tap
import com.zallelix.yodayo.ui.screens.TavernApp.waitForScreen
import com.zallelix.yodayo.ui.screens.TavernApp.waitUntil
import com.zallelix.yodayo.ui.screens.tavern.characterDetails.CharacterDetailsFragment
import com.zallelix.yodayo.ui.screens.tavern.characters.CharactersFeedFragment
import com.zallelix.yodayo.ui.useCases.characters.CharacterCommentsUseCase
import com.zallelix.yodayo.rest.api.report.YoReportRepository
import com.zallelix.yodayo.ui.model.UIResultWrapper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J16: read a character's comments and write one. */
@RunWith(RobolectricTestRunner::class)
class CommentsTest {

    @Test
    fun commentsShowAndANewOneIsStored() {
        TavernApp.start().use { controller ->
            val activity = controller.get()
            val feed = waitForScreen<CharactersFeedFragment>(activity, R.id.charactersFeedFragment)
            // characterCard finds the feed row for that name, and tapping its image opens the
            // character's details.
            tap(characterCard(feed.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.charactersRV)!!, "Seraphine the Dragon Keeper").binding.image)
            val details = waitForScreen<CharacterDetailsFragment>(activity, R.id.characterDetailsFragment)
            // The details fill in after navigation, so commentsBtn is clicked only once the name
            // text is no longer empty.
            waitUntil("the character") { details.requireView().findViewById<TextView>(R.id.name)!!.text.isNotEmpty() }
            click(details.requireView().findViewById<android.view.View>(R.id.commentsBtn)!!)

            val comments = waitForScreen<CommentsFragment>(activity, R.id.commentsFragment)
            val view = comments.requireView()
            waitUntil("the comments") { showsText(view, "The hatchlings are adorable!") }

            // An empty comment is not sent.
            click(view.findViewById<android.view.View>(R.id.sendBtn)!!)
            view.findViewById<EditText>(R.id.commentInput)!!.setText("Lovely roost")
            click(view.findViewById<android.view.View>(R.id.sendBtn)!!)
            waitUntil("the new comment") { showsText(view, "Lovely roost") }
            // The id string is passed as is to getComments, and the result is cast to Success, so
            // an error result fails the test with a ClassCastException.
            val stored = runBlocking {
                CharacterCommentsUseCase(YoTavernRepository(), YoReportRepository()).getComments("c2000000-0000-4000-8000-000000000001")
            } as UIResultWrapper.Success
            assertTrue(stored.value.items.any { it.comment.get() == "Lovely roost" })
            assertTrue(stored.value.items.count { it.comment.get() == "Lovely roost" } == 1)
        }
    }
}
