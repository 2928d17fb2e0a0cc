/*
 * Creates a preset from a chat's Presets sheet and makes the chat use it. The editor is a
 * ChatSettingsFragment shown from the sheet's child fragment manager. A save with no name must
 * show a toast, and once a name is typed into the first row the new preset appears in the sheet's
 * list. Tapping it must set the chat's character_config name to the preset's name in the
 * repository.
 */
package com.zallelix.yodayo.ui.screens.tavern.userPresets

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.chat.YoChatRepository
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.screens.tavern.ChatScreens
import com.zallelix.yodayo.ui.screens.tavern.chat.CharacterChatTest
import com.zallelix.yodayo.ui.screens.tavern.chatSettings.ChatSettingsFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * J40: a preset is created from the chat's presets sheet (it needs a name) and then used by the
 * chat; the stand-in keeps both.
 */
@RunWith(RobolectricTestRunner::class)
class UserPresetsTest {

    @Test
    fun createsAPresetAndUsesItInTheChat() {
        ChatScreens.startSignedIn().use { app ->
            val chatUUID = ChatScreens.createChat("Night shift", CharacterChatTest.SERAPHINE)
            val chat = ChatScreens.openChat(app, "Night shift")
            ChatScreens.click(ChatScreens.row(ChatScreens.find(ChatScreens.openOptions(chat), R.id.menuRV), "Presets"))
            val sheet = ChatScreens.findDialog(chat.childFragmentManager, UserPresetsFragment::class.java)!!
            val presets = ChatScreens.find<RecyclerView>(sheet, R.id.presetsRV)
            // Waits for at least one listed preset so the sheet has loaded before the add button
            // is used.
            ChatScreens.waitFor { (presets.adapter?.itemCount ?: 0) >= 1 }

            ChatScreens.click(ChatScreens.find(sheet, R.id.addBtn))
            // The editor is looked up in the sheet's own child fragment manager, not the chat's.
            val editor = ChatScreens.findDialog(sheet.childFragmentManager, ChatSettingsFragment::class.java)!!
            val rows = ChatScreens.find<RecyclerView>(editor, R.id.settingsRV)
            // More than three rows means the settings form has been bound, so row 0 and actionBtn
            // can be used.
            ChatScreens.waitFor { (rows.adapter?.itemCount ?: 0) > 3 }
            // Without a name nothing is created.
            ChatScreens.click(ChatScreens.find(editor, R.id.actionBtn))
            // Only the latest toast's text is checked, right after the click and with no wait.
            assertEquals("Preset name is required", ShadowToast.getTextOfLatestToast())

            // Row 0 of settingsRV holds the name field as promptInputField; the earlier wait
            // ensures it is bound.
            ChatScreens.itemView(rows, 0).findViewById<EditText>(R.id.promptInputField)!!.setText("Night watch")
            ChatScreens.click(ChatScreens.find(editor, R.id.actionBtn))
            ChatScreens.waitFor {
                (0 until (presets.adapter?.itemCount ?: 0)).any { ChatScreens.texts(ChatScreens.itemView(presets, it)).contains("Night watch") }
            }
            // Tapping the new row is the step that applies the preset to the chat.
            ChatScreens.click(ChatScreens.row(presets, "Night watch"))

            // The chat is read from the repository on each check until its character_config name
            // equals the preset's name; a non-Success result fails the cast.
            ChatScreens.waitFor {
                val stored = runBlocking { YoChatRepository().getChatByUUID(chatUUID) } as UIResultWrapper.Success
                stored.value.character_config?.name == "Night watch"
            }
        }
    }
}
