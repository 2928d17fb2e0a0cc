package com.zallelix.yodayo.ui.screens.tavern.chat

import android.net.ConnectivityManager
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

/**
 * J21: a message sent in a chat goes over the socket; the character's reply streams in and both are
 * kept by the stand-in; a lost connection reported after leaving the chat is ignored.
 */
@RunWith(RobolectricTestRunner::class)
class CharacterChatTest {

    @Test
    fun sendsAMessageAndShowsTheStreamedReply() {
        ChatScreens.startSignedIn().use { app ->
            val chatUUID = ChatScreens.createChat("Tea with Seraphine", SERAPHINE)
            val connectivity = app.get().getSystemService(ConnectivityManager::class.java)!!
            val others = shadowOf(connectivity).networkCallbacks.toSet()
            val chat = ChatScreens.openChat(app, "Tea with Seraphine")
            val chatCallbacks = shadowOf(connectivity).networkCallbacks - others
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

            // A lost connection the chat hears of after it was left changes nothing.
            ChatScreens.navController(app).popBackStack()
            ChatScreens.idle()
            chatCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
            ChatScreens.idle()
        }
    }

    @Test
    fun replyStreamedDuringTheTypingAnimationIsShownOnce() {
        ChatScreens.startSignedIn().use { app ->
            val chatUUID = ChatScreens.createChat("Stars with Seraphine", SERAPHINE)
            val chat = ChatScreens.openChat(app, "Stars with Seraphine") as CharacterChatFragment
            val messages = ChatScreens.find<RecyclerView>(chat, R.id.chatRV)
            ChatScreens.waitFor { (messages.adapter?.itemCount ?: 0) >= 1 }

            // The reply's parts arrive while a typing animation runs; the animation stops and starts
            // again with each part it is handed, until the stream's end unlocks sending. No row reports
            // its animation yet, so the test makes the listener's calls. (Actions show without stars.)
            chat.typingAnimationStateChanged(true)
            ChatScreens.find<EditText>(chat, R.id.messageEditField).setText("Tell me about the comets")
            ChatScreens.click(ChatScreens.find(chat, R.id.sendBtn))
            ChatScreens.waitFor {
                chat.typingAnimationStateChanged(false)
                chat.typingAnimationStateChanged(true)
                ChatScreens.find<android.view.View>(chat, R.id.sendBtn).isEnabled
            }

            val stored = runBlocking { YoChatRepository().getMessages(chatUUID, 10, null) } as UIResultWrapper.Success
            val shown = ChatScreens.itemView(messages, 0).findViewById<android.widget.TextView>(R.id.messageContent)!!
            assertEquals(stored.value.messages!![0].message!!.replace("*", ""), shown.text.toString())
        }
    }

    companion object {
        const val SERAPHINE = "c2000000-0000-4000-8000-000000000001"
    }
}
