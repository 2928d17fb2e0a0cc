package com.zallelix.yodayo.ui.screens.tavern.chat

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.chat.YoChatRepository
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.screens.tavern.ChatScreens
import com.zallelix.yodayo.ui.screens.tavern.imageGen.ChatImageGenerationSettings
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowApplication

/**
 * J25: the image button offers the chat's image types; the settings sheet of the picked type
 * generates a picture that comes into the chat over the socket.
 */
@RunWith(RobolectricTestRunner::class)
class ImageInChatTest {

    @Test
    fun generatesAPictureInTheChat() {
        ChatScreens.startSignedIn().use { app ->
            val chatUUID = ChatScreens.createChat("Picture time", CharacterChatTest.SERAPHINE)
            val chat = ChatScreens.openChat(app, "Picture time")
            val messages = ChatScreens.find<RecyclerView>(chat, R.id.chatRV)
            ChatScreens.waitFor { (messages.adapter?.itemCount ?: 0) >= 1 }

            ChatScreens.click(ChatScreens.find(chat, R.id.imageBtn))
            val types = ShadowApplication.getInstance().latestPopupWindow.contentView
                .findViewById<RecyclerView>(R.id.charactersRV)!!
            ChatScreens.waitFor { (types.adapter?.itemCount ?: 0) == 2 }
            ChatScreens.click(ChatScreens.itemView(types, 0))

            val sheet = ChatScreens.findDialog(chat.childFragmentManager, ChatImageGenerationSettings::class.java)!!
            val settings = ChatScreens.find<RecyclerView>(sheet, R.id.settingsRV)
            ChatScreens.waitFor { (settings.adapter?.itemCount ?: 0) > 0 }
            ChatScreens.click(ChatScreens.find(sheet, R.id.actionBtnLayout))

            // The user's "/image" message, then the character's picture.
            ChatScreens.waitFor {
                val top = ChatScreens.itemView(messages, 0)
                top.findViewById<View>(R.id.iamgesContainer)?.visibility == View.VISIBLE &&
                    ChatScreens.find<View>(chat, R.id.imageBtn).isEnabled
            }
            val stored = runBlocking { YoChatRepository().getMessages(chatUUID, 10, null) } as UIResultWrapper.Success
            val picture = stored.value.messages!!.first()
            assertEquals("succeeded", picture.text_to_image?.state)
        }
    }
}
