package com.zallelix.yodayo.ui.screens.tavern.chatSettings

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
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
import org.robolectric.shadows.ShadowDialog

/**
 * J31: the model button of the chat's input picks the chat's language model; the stand-in keeps it
 * and the button shows it.
 */
@RunWith(RobolectricTestRunner::class)
class LLMModelTest {

    @Test
    fun picksTheChatsModel() {
        ChatScreens.startSignedIn().use { app ->
            val chatUUID = ChatScreens.createChat("Bigger model", CharacterChatTest.SERAPHINE)
            val chat = ChatScreens.openChat(app, "Bigger model")
            ChatScreens.useOwnSettings(chat, chatUUID)
            val button = ChatScreens.find<TextView>(chat, R.id.llmSelectionsBtn)
            // Closing the presets sheet reloads the chat; the button then names the chat's model.
            ChatScreens.waitFor { button.text.toString() == "Story Small" }

            ChatScreens.click(button)
            val dialog = ShadowDialog.getLatestDialog() as BottomSheetDialog
            val models = dialog.findViewById<RecyclerView>(R.id.modelsRV)!!
            ChatScreens.click(ChatScreens.row(models, "Story Large"))
            ChatScreens.click(dialog.findViewById(R.id.applyBtn)!!)

            ChatScreens.waitFor { button.text.toString() == "Story Large" }
            val stored = runBlocking { YoChatRepository().getChatByUUID(chatUUID) } as UIResultWrapper.Success
            assertEquals(LARGE_V1, stored.value.llm_version?.uuid)
        }
    }

    companion object {
        const val LARGE_V1 = "d2000000-0000-4000-8000-000000000002"
    }
}
