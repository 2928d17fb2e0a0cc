/*
 * Generates a picture in a chat through the image button, then checks it in the repository and in
 * the full-screen viewer. generatePicture holds the shared flow: it waits for a row, picks the
 * first image type from the popup and submits the settings sheet. It then waits until the newest
 * row shows images and the image button is enabled again. One test reads the first stored message
 * and expects its text_to_image state to be succeeded. The other taps that row's first image and
 * expects the full-screen pager to start on item 0.
 */
package com.zallelix.yodayo.ui.screens.tavern.chat

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.chat.YoChatRepository
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.screens.postDetails.fullScreenView.PostContentFullScreenFragment
import com.zallelix.yodayo.ui.screens.tavern.ChatScreens
import com.zallelix.yodayo.ui.screens.tavern.imageGen.ChatImageGenerationSettings
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J25: the image button offers the chat's image types; the settings sheet of the picked type
 * generates a picture that comes into the chat over the socket. J26: a tap on the picture shows it
 * full screen.
 */
@RunWith(RobolectricTestRunner::class)
class ImageInChatTest {

    @Test
    fun generatesAPictureInTheChat() {
        ChatScreens.startSignedIn().use { app ->
            val chatUUID = ChatScreens.createChat("Picture time", CharacterChatTest.SERAPHINE)
            val chat = ChatScreens.openChat(app, "Picture time")
            // The returned row is not needed here, because the check is on the stored messages.
            generatePicture(chat)

            val stored = runBlocking { YoChatRepository().getMessages(chatUUID, 10, null) } as UIResultWrapper.Success
            // The first stored message is taken as the picture, matching row 0 being the newest on
            // screen.
            val picture = stored.value.messages!!.first()
            assertEquals("succeeded", picture.text_to_image?.state)
        }
    }

    @Test
    fun showsAChatPictureFullScreen() {
        ChatScreens.startSignedIn().use { app ->
            ChatScreens.createChat("Picture frame", CharacterChatTest.SERAPHINE)
            val chat = ChatScreens.openChat(app, "Picture frame")
            val picture = generatePicture(chat)

            ChatScreens.click(picture.findViewById<View>(R.id.firstImage)!!)
            // The full-screen viewer is a dialog under the chat's child fragment manager. The !!
            // fails the test if it was not shown.
            val full = ChatScreens.findDialog(chat.childFragmentManager, PostContentFullScreenFragment::class.java)!!
            val pager = ChatScreens.find<ViewPager2>(full, R.id.contentViewPager)
            // The pager's adapter fills after the dialog shows, so the item count is polled before
            // the position check.
            ChatScreens.waitFor { (pager.adapter?.itemCount ?: 0) > 0 }
            assertEquals(0, pager.currentItem)
        }
    }

    /** Asks for a picture of the first image type and returns its row once it has come. */
    private fun generatePicture(chat: Fragment): View {
        val messages = ChatScreens.find<RecyclerView>(chat, R.id.chatRV)
        // At least one row must be present before the chat's buttons are used.
        ChatScreens.waitFor { (messages.adapter?.itemCount ?: 0) >= 1 }

        ChatScreens.click(ChatScreens.find(chat, R.id.imageBtn))
        val types = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
            .findViewById<RecyclerView>(R.id.charactersRV)!!
        // The image types popup is read as the application's latest popup window. The wait holds
        // until that list shows exactly two types.
        ChatScreens.waitFor { (types.adapter?.itemCount ?: 0) == 2 }
        ChatScreens.click(ChatScreens.itemView(types, 0))

        // Tapping a type opens its settings sheet as a dialog of the chat's child fragment
        // manager.
        val sheet = ChatScreens.findDialog(chat.childFragmentManager, ChatImageGenerationSettings::class.java)!!
        val settings = ChatScreens.find<RecyclerView>(sheet, R.id.settingsRV)
        // The action button is pressed only after the settings rows have appeared.
        ChatScreens.waitFor { (settings.adapter?.itemCount ?: 0) > 0 }
        ChatScreens.click(ChatScreens.find(sheet, R.id.actionBtnLayout))

        // The user's "/image" message, then the character's picture.
        ChatScreens.waitFor {
            // iamgesContainer is the id as declared, and the safe call makes a row without that
            // view count as not ready. The image button being enabled again is taken as the end of
            // the generation.
            ChatScreens.itemView(messages, 0).findViewById<View>(R.id.iamgesContainer)?.visibility == View.VISIBLE &&
                ChatScreens.find<View>(chat, R.id.imageBtn).isEnabled
        }
        return ChatScreens.itemView(messages, 0)
    }
}
