package com.zallelix.yodayo.ui.screens.tavern.chat

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.chat.YoChatRepository
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.screens.tavern.ChatScreens
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J21: a message sent in a chat goes over the socket; the character's reply streams in and both are
 * kept by the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class CharacterChatTest {

    @Test
    fun sendsAMessageAndShowsTheStreamedReply() {
        ChatScreens.startSignedIn().use { app ->
            val chatUUID = ChatScreens.createChat("Tea with Seraphine", SERAPHINE)
            val chat = ChatScreens.openChat(app, "Tea with Seraphine")
            val messages = ChatScreens.find<RecyclerView>(chat, R.id.chatRV)
            ChatScreens.waitFor { (messages.adapter?.itemCount ?: 0) >= 1 }

            ChatScreens.find<EditText>(chat, R.id.messageEditField).setText("Tell me about the hatchlings")
            ChatScreens.click(ChatScreens.find(chat, R.id.sendBtn))

            // The reply takes up the user's words; it is complete once sending unlocks again.
            ChatScreens.waitFor {
                val top = ChatScreens.texts(ChatScreens.itemView(messages, 0)).joinToString(" ")
                top.contains("hatchlings") && top.contains("Seraphine") && ChatScreens.find<android.view.View>(chat, R.id.sendBtn).isEnabled
            }
            val user = ChatScreens.texts(ChatScreens.itemView(messages, 1)).joinToString(" ")
            assertTrue(user, user.contains("Tell me about the hatchlings"))

            val stored = runBlocking { YoChatRepository().getMessages(chatUUID, 10, null) } as UIResultWrapper.Success
            val kept = stored.value.messages!!
            assertEquals("Tell me about the hatchlings", kept[1].message)
            assertEquals("bot", kept[0].message_source)
            assertTrue(kept[0].message!!.contains("hatchlings"))
        }
    }

    companion object {
        const val SERAPHINE = "c2000000-0000-4000-8000-000000000001"
    }
}
