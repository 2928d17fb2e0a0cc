package com.zallelix.yodayo.ui.screens.tavern.groupChat

import com.zallelix.yodayo.ui.screens.userProfile.ProfileScreens
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.chat.YoChatRepository
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.screens.tavern.ChatScreens
import com.zallelix.yodayo.ui.screens.tavern.characterSelection.CharacterSelectionFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J22: the chat's title opens the group chat sheet; a character added there joins the chat on the
 * stand-in (the last one picked, where several were tapped).
 */
@RunWith(RobolectricTestRunner::class)
class GroupChatTest {

    @Test
    fun addsAMemberToTheChat() {
        ChatScreens.startSignedIn(ProfileScreens.newAccount(), "secret-pass").use { app ->
            val chatUUID = ChatScreens.createChat("Lighthouse party", MIRA)
            val chat = ChatScreens.openChat(app, "Lighthouse party")

            ChatScreens.click(ChatScreens.find(chat, R.id.nameLayout))
            val sheet = ChatScreens.findDialog(chat.childFragmentManager, GroupChatCreationFragment::class.java)!!
            val info = ChatScreens.find<RecyclerView>(sheet, R.id.groupInfoRV)
            // The chat summary, one member, and the row that adds one.
            ChatScreens.waitFor { info.adapter?.itemCount == 3 }
            ChatScreens.click(ChatScreens.itemView(info, 2))

            val picker = ChatScreens.findDialog(sheet.childFragmentManager, CharacterSelectionFragment::class.java)!!
            val characters = ChatScreens.find<RecyclerView>(picker, R.id.charactersRV)
            fun card(name: String): android.view.View {
                var position = -1
                ChatScreens.waitFor {
                    position = (0 until (characters.adapter?.itemCount ?: 0)).firstOrNull {
                        ChatScreens.texts(ChatScreens.itemView(characters, it)).contains(name)
                    } ?: -1
                    position >= 0
                }
                return ChatScreens.itemView(characters, position).findViewById(R.id.cardContainer)!!
            }
            // A card takes a single tap once the double-tap time has passed. A second pick takes the
            // place of the first.
            ChatScreens.click(card("Seraphine the Dragon Keeper"))
            ChatScreens.waitFor { GroupChatStorage.getTags().size == 2 }
            ChatScreens.click(card("Unit K-7"))
            ChatScreens.waitFor { GroupChatStorage.getTags().any { it.identifier == K7 } }
            assertEquals(listOf(MIRA, K7), GroupChatStorage.getTags().map { it.identifier })
            // Rows have an actionBtn too; Done is the one in the bottom bar.
            ChatScreens.click(ChatScreens.find<android.view.View>(picker, R.id.actionLayout).findViewById(R.id.actionBtn)!!)

            // Two members and the add row.
            ChatScreens.waitFor { info.adapter?.itemCount == 4 }
            val stored = runBlocking { YoChatRepository().getChatByUUID(chatUUID) } as UIResultWrapper.Success
            assertEquals(listOf(MIRA, K7), stored.value.characters!!.map { it.uuid })
        }
    }

    companion object {
        const val MIRA = "c2000000-0000-4000-8000-000000000003"
        const val K7 = "c2000000-0000-4000-8000-000000000002"
    }
}
