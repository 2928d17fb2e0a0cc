/*
 * Restarts a chat and then deletes it, each through the options sheet and a confirmation dialog's
 * desctructiveBtn. Restart is judged by four checks: the fragment's chat UUID argument changes,
 * the message list drops to one row, the old UUID returns an Error from the repository, and the
 * new chat holds the same characters. Deletion is judged by navigation leaving the chat screen and
 * by the new UUID also returning an Error. A message is sent first so the restart has an exchange
 * to clear.
 */
package com.zallelix.yodayo.ui.screens.tavern.chatSettings

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.chat.YoChatRepository
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.screens.tavern.ChatScreens
import com.zallelix.yodayo.ui.screens.tavern.chat.CharacterChatFragment
import com.zallelix.yodayo.ui.screens.tavern.chat.CharacterChatTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * J34: restarting a chat replaces it with a new one of the same characters; deleting it closes
 * the chat. Both are confirmed first.
 */
@RunWith(RobolectricTestRunner::class)
class RestartDeleteChatTest {

    @Test
    fun restartsThenDeletesTheChat() {
        ChatScreens.startSignedIn().use { app ->
            val oldUUID = ChatScreens.createChat("Start over", CharacterChatTest.SERAPHINE)
            val chat = ChatScreens.openChat(app, "Start over")
            val messages = ChatScreens.find<RecyclerView>(chat, R.id.chatRV)
            ChatScreens.find<EditText>(chat, R.id.messageEditField).setText("Hello there")
            ChatScreens.click(ChatScreens.find(chat, R.id.sendBtn))
            // Waits for three or more rows and a re-enabled send button before restarting.
            ChatScreens.waitFor { (messages.adapter?.itemCount ?: 0) >= 3 && ChatScreens.find<android.view.View>(chat, R.id.sendBtn).isEnabled }

            ChatScreens.click(ChatScreens.row(ChatScreens.find(ChatScreens.openOptions(chat), R.id.menuRV), "Restart chat"))
            // getLatestDialog is the confirmation opened by the row click. Nothing happens to the
            // chat until its desctructiveBtn is pressed.
            ChatScreens.click(ShadowDialog.getLatestDialog().findViewById(R.id.desctructiveBtn)!!)
            var newUUID: String? = null
            ChatScreens.waitFor {
                // The new UUID is read from the same fragment's arguments under KEY_CHAT_UUID, so
                // the test keeps using the one fragment instance it opened.
                newUUID = chat.requireArguments().getString(CharacterChatFragment.KEY_CHAT_UUID)
                // The wait ends only when the UUID differs from the old one and the list holds
                // exactly one row.
                newUUID != oldUUID && messages.adapter?.itemCount == 1
            }
            assertTrue(runBlocking { YoChatRepository().getChatByUUID(oldUUID) } is UIResultWrapper.Error)
            val restarted = runBlocking { YoChatRepository().getChatByUUID(newUUID) } as UIResultWrapper.Success
            assertEquals(listOf(CharacterChatTest.SERAPHINE), restarted.value.characters!!.map { it.uuid })

            // The NavController is taken before deleting so its destination can still be read
            // after the chat screen is left.
            val nav = ChatScreens.navController(app)
            ChatScreens.click(ChatScreens.row(ChatScreens.find(ChatScreens.openOptions(chat), R.id.menuRV), "Delete chat"))
            ChatScreens.click(ShadowDialog.getLatestDialog().findViewById(R.id.desctructiveBtn)!!)
            ChatScreens.waitFor { nav.currentDestination?.id != R.id.characterChatFragment }
            assertNotEquals(R.id.characterChatFragment, nav.currentDestination?.id)
            // newUUID is the value captured by the last, passing check of the earlier wait.
            assertTrue(runBlocking { YoChatRepository().getChatByUUID(newUUID) } is UIResultWrapper.Error)
        }
    }
}
