/*
 * Writes a memory into a new chat through the Memory box dialog and checks it three ways. The
 * options row reads Not Set before the save, and the repository returns the typed text for the
 * chat's UUID after it. The reopened options row then holds a "Set" label. The options sheet is
 * opened again after the save so its rows are built from the updated chat.
 */
package com.zallelix.yodayo.ui.screens.tavern.chatSettings

import android.widget.EditText
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.chat.YoChatRepository
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.screens.tavern.ChatScreens
import com.zallelix.yodayo.ui.screens.tavern.chat.CharacterChatTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * J32: the memory box of a chat is written in its dialog, kept by the stand-in and marked set in
 * the options.
 */
@RunWith(RobolectricTestRunner::class)
class MemoryBoxTest {

    @Test
    fun savesTheChatsMemory() {
        ChatScreens.startSignedIn().use { app ->
            val chatUUID = ChatScreens.createChat("Remember this", CharacterChatTest.SERAPHINE)
            val chat = ChatScreens.openChat(app, "Remember this")
            var options = ChatScreens.openOptions(chat)
            // texts returns the row's strings, so contains matches a whole label such as "Not
            // Set", not a substring.
            assertTrue(ChatScreens.texts(ChatScreens.row(ChatScreens.find(options, R.id.menuRV), "Memory box")).contains("Not Set"))
            ChatScreens.click(ChatScreens.row(ChatScreens.find(options, R.id.menuRV), "Memory box"))

            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<EditText>(R.id.inputField)!!.setText("The user is afraid of heights.")
            ChatScreens.click(dialog.findViewById(R.id.primaryBtn)!!)

            // The save is asynchronous, so the repository is polled until chat_memory.memory
            // equals the typed text. A non-Success result fails the cast.
            ChatScreens.waitFor {
                val stored = runBlocking { YoChatRepository().getChatByUUID(chatUUID) } as UIResultWrapper.Success
                stored.value.chat_memory?.memory == "The user is afraid of heights."
            }
            options = ChatScreens.openOptions(chat)
            // Because contains compares whole strings, "Set" does not match "Not Set"; this passes
            // only once the label has changed.
            assertTrue(ChatScreens.texts(ChatScreens.row(ChatScreens.find(options, R.id.menuRV), "Memory box")).contains("Set"))
        }
    }
}
