/*
 * Drives the app from the feed to the character details screen and on to the chat screen, then
 * checks the new chat in the repository. The test signs in, waits for the feed fragment and taps
 * the named character's card image. It then waits for the details fragment to show that
 * character's name and description and taps start chat. The chat UUID is read from the chat
 * fragment's arguments and fetched back through YoChatRepository. A Success result shows that a
 * chat was stored, not only navigated to.
 */
package com.zallelix.yodayo.ui.screens.tavern.characterDetails

import android.widget.TextView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.chat.YoChatRepository
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.screens.TavernApp
import com.zallelix.yodayo.ui.screens.TavernApp.characterCard
import com.zallelix.yodayo.ui.screens.TavernApp.click
import com.zallelix.yodayo.ui.screens.TavernApp.destination
import com.zallelix.yodayo.ui.screens.TavernApp.tap
import com.zallelix.yodayo.ui.screens.TavernApp.waitForScreen
import com.zallelix.yodayo.ui.screens.TavernApp.waitUntil
import com.zallelix.yodayo.ui.screens.tavern.chat.CharacterChatFragment
import com.zallelix.yodayo.ui.screens.tavern.characters.CharactersFeedFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J14 (character details from the feed) and J15 (start a chat with the character). */
@RunWith(RobolectricTestRunner::class)
class CharacterDetailsTest {

    @Test
    fun cardOpensTheDetailsAndStartChatOpensANewChat() {
        TavernApp.start(email = "carol@example.com", password = "carol-pass-3").use { controller ->
            val activity = controller.get()
            val feed = waitForScreen<CharactersFeedFragment>(activity, R.id.charactersFeedFragment)
            // The card is found by the name it shows, and its image view is what gets tapped to
            // open the details.
            tap(characterCard(feed.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.charactersRV)!!, "Seraphine the Dragon Keeper").binding.image)

            val details = waitForScreen<CharacterDetailsFragment>(activity, R.id.characterDetailsFragment)
            val view = details.requireView()
            // The name is polled rather than asserted at once because it appears after the screen
            // does. The description check below relies on this wait having passed.
            waitUntil("the character") { view.findViewById<TextView>(R.id.name)!!.text.toString() == "Seraphine the Dragon Keeper" }
            assertEquals("A calm keeper of an old dragon roost.", view.findViewById<TextView>(R.id.description)!!.text.toString())

            click(view.findViewById<android.view.View>(R.id.startChatBtn)!!)
            val chat = waitForScreen<CharacterChatFragment>(activity, R.id.characterChatFragment)
            // The non-null assertion fails the test if the chat screen opened without a chat UUID
            // argument.
            val chatUUID = chat.requireArguments().getString(CharacterChatFragment.KEY_CHAT_UUID)!!
            val stored = runBlocking { YoChatRepository().getChatByUUID(chatUUID) }
            assertTrue(stored is UIResultWrapper.Success)
            // Confirms the navigation controller is still on the chat screen after the repository
            // lookup.
            assertEquals(R.id.characterChatFragment, destination(activity))
        }
    }
}
