/*
 * Saves a chat's system prompt through the general settings sheet and checks it both in the
 * repository and on reopening. The test creates a chat, calls useOwnSettings on it, types into the
 * prompt field and presses the sheet's action button. openGeneralSettings opens the sheet from the
 * options menu. It then polls the sheet's settings rows until one of them holds the prompt field,
 * and returns that field.
 */
package com.zallelix.yodayo.ui.screens.tavern.chatSettings

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.chat.YoChatRepository
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.screens.tavern.ChatScreens
import com.zallelix.yodayo.ui.screens.tavern.chat.CharacterChatTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J30: the chat's general settings (presets, system prompt, parameters) are saved on the stand-in
 * and shown again.
 */
@RunWith(RobolectricTestRunner::class)
class ChatSettingsTest {

    @Test
    fun savesTheSystemPrompt() {
        ChatScreens.startSignedIn().use { app ->
            val chatUUID = ChatScreens.createChat("Careful words", CharacterChatTest.SERAPHINE)
            val chat = ChatScreens.openChat(app, "Careful words")
            // Called before the sheet is opened, so the edit is made after the chat has been set
            // to its own settings.
            ChatScreens.useOwnSettings(chat, chatUUID)

            val prompt = openGeneralSettings(chat)
            prompt.setText("Answer in two sentences.")
            val sheet = ChatScreens.findDialog(chat.childFragmentManager, ChatSettingsFragment::class.java)!!
            ChatScreens.click(ChatScreens.find(sheet, R.id.actionBtn))
            // The repository is read only after the sheet has closed.
            ChatScreens.waitFor { !sheet.isAdded }

            val stored = runBlocking { YoChatRepository().getChatByUUID(chatUUID) } as UIResultWrapper.Success
            // The saved text is read from the chat's config.system_prompt, where a null config
            // fails the assertion.
            assertEquals("Answer in two sentences.", stored.value.config?.system_prompt)
            // Reopening the sheet builds a new field, which must show the saved prompt.
            assertEquals("Answer in two sentences.", openGeneralSettings(chat).text.toString())
        }
    }

    /** Opens the general settings from the chat's options and returns the system prompt field. */
    private fun openGeneralSettings(chat: androidx.fragment.app.Fragment): EditText {
        val options = ChatScreens.openOptions(chat)
        ChatScreens.click(ChatScreens.row(ChatScreens.find(options, R.id.menuRV), "General settings"))
        val sheet = ChatScreens.findDialog(chat.childFragmentManager, ChatSettingsFragment::class.java)!!
        val rows = ChatScreens.find<RecyclerView>(sheet, R.id.settingsRV)
        // field is a var so that the poll's lambda can hand the found view back out.
        var field: EditText? = null
        ChatScreens.waitFor {
            // Builds the row view at each adapter position and takes the first one that contains
            // promptInputField. Rows without that view are skipped.
            field = (0 until (rows.adapter?.itemCount ?: 0)).map { ChatScreens.itemView(rows, it) }
                .firstNotNullOfOrNull { it.findViewById<EditText>(R.id.promptInputField) }
            field != null
        }
        // Non-null here, because the poll ends only once field has been set.
        return field!!
    }
}
