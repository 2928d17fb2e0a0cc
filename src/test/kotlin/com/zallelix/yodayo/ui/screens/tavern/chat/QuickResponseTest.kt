/*
 * Opens the quick-reply sheet in a chat, picks its first suggestion and checks that it was sent.
 * The test waits for the sheet's content layout to hold three suggestion views, keeps the first
 * one's first non-empty text and clicks its message view. It then polls the repository until a
 * user message with that text is stored. Next it waits for a reply row mentioning Seraphine,
 * checks that the user's row sits just below it, and checks that the sheet has been dismissed.
 */
package com.zallelix.yodayo.ui.screens.tavern.chat

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.chat.YoChatRepository
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.screens.tavern.ChatScreens
import com.zallelix.yodayo.ui.screens.tavern.chat.quickResponse.ChatQuickResponseFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J23: the quick-reply button asks the socket for suggestions; a picked one is sent as the user's
 * message.
 */
@RunWith(RobolectricTestRunner::class)
class QuickResponseTest {

    @Test
    fun sendsAPickedSuggestion() {
        ChatScreens.startSignedIn().use { app ->
            val chatUUID = ChatScreens.createChat("Quick words", CharacterChatTest.SERAPHINE)
            val chat = ChatScreens.openChat(app, "Quick words")
            val messages = ChatScreens.find<RecyclerView>(chat, R.id.chatRV)
            ChatScreens.waitFor { (messages.adapter?.itemCount ?: 0) >= 1 }

            ChatScreens.click(ChatScreens.find(chat, R.id.quickResponse))
            val sheet = ChatScreens.findDialog(chat.childFragmentManager, ChatQuickResponseFragment::class.java)!!
            val content = ChatScreens.find<ViewGroup>(sheet, R.id.contentLayout)
            // Exactly three children are expected once the suggestions have filled the layout.
            ChatScreens.waitFor { content.childCount == 3 }
            val suggestion = content.getChildAt(0)
            // Empty texts in the suggestion view are skipped, and first throws if every text is
            // empty.
            val text = ChatScreens.texts(suggestion).first { it.isNotEmpty() }
            ChatScreens.click(suggestion.findViewById<View>(R.id.message)!!)

            ChatScreens.waitFor {
                val stored = runBlocking { YoChatRepository().getMessages(chatUUID, 10, null) } as UIResultWrapper.Success
                // Polls until any stored message from the user matches the suggestion's text
                // exactly.
                stored.value.messages!!.any { it.message_source == "user" && it.message == text }
            }
            // Row 0 is the newest row, so the reply must be in place before row 1 can hold the
            // user's message.
            ChatScreens.waitFor { ChatScreens.texts(ChatScreens.itemView(messages, 0)).joinToString(" ").contains("Seraphine") }
            assertTrue(ChatScreens.texts(ChatScreens.itemView(messages, 1)).contains(text))
            // isAdded being false means the sheet closed after the pick.
            assertEquals(false, sheet.isAdded)
        }
    }
}
