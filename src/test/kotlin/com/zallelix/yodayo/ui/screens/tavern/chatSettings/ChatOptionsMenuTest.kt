/*
 * Opens the chat's options three times and checks what each row shows or opens.
 * ChatScreens.openOptions returns the options fragment, and ChatScreens.row finds a row in its
 * menuRV by label. The chat is opened by title without being created here. The test therefore
 * depends on an existing chat with that title whose model and lorebook rows show the checked
 * values.
 */
package com.zallelix.yodayo.ui.screens.tavern.chatSettings

import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.ui.screens.tavern.ChatScreens
import com.zallelix.yodayo.ui.screens.tavern.userPersona.UserPersonaFragment
import com.zallelix.yodayo.ui.screens.tavern.userPresets.UserPresetsFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J29: the chat's menu button opens its options; the rows show the chat's state and lead to the
 * chat's settings screens.
 */
@RunWith(RobolectricTestRunner::class)
class ChatOptionsMenuTest {

    @Test
    fun optionsShowTheChatAndOpenItsSettings() {
        ChatScreens.startSignedIn().use { app ->
            val chat = ChatScreens.openChat(app, "Roost visit")

            // options and rows are vars because each pick closes the menu, so it is reopened
            // before each row.
            var options = ChatScreens.openOptions(chat)
            var rows = ChatScreens.find<RecyclerView>(options, R.id.menuRV)
            // Row contents are checked by the texts they show, such as the model name and the
            // lorebook count.
            assertTrue(ChatScreens.texts(ChatScreens.row(rows, "Model")).contains("Story Small"))
            assertTrue(ChatScreens.texts(ChatScreens.row(rows, "Lorebooks")).contains("1 enabled"))
            ChatScreens.click(ChatScreens.row(rows, "General settings"))
            // Picking a row dismisses the options sheet.
            assertFalse(options.isAdded)
            // Each settings screen is a dialog of the chat's child fragment manager, found by its
            // class.
            assertNotNull(ChatScreens.findDialog(chat.childFragmentManager, ChatSettingsFragment::class.java))

            options = ChatScreens.openOptions(chat)
            rows = ChatScreens.find(options, R.id.menuRV)
            ChatScreens.click(ChatScreens.row(rows, "User persona"))
            assertNotNull(ChatScreens.findDialog(chat.childFragmentManager, UserPersonaFragment::class.java))

            options = ChatScreens.openOptions(chat)
            rows = ChatScreens.find(options, R.id.menuRV)
            ChatScreens.click(ChatScreens.row(rows, "Presets"))
            assertNotNull(ChatScreens.findDialog(chat.childFragmentManager, UserPresetsFragment::class.java))
        }
    }
}
