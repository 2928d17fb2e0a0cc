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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * J31: the model button of the chat's input picks the chat's language model (its terms shown as the
 * user's plan makes them); the stand-in keeps it and the button shows it.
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
            // Without a plan, Story Large shows its own terms, and the plan's as what a plan would give.
            val large = ChatScreens.texts(ChatScreens.row(models, "Story Large"))
            assertTrue(large.toString(), large.containsAll(listOf("2 paid per message*",
                "\u2022 0 free regenerations \u2022 Token limit: 8000", "Plus: free, 5 free regenerations, token limit 16000")))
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
