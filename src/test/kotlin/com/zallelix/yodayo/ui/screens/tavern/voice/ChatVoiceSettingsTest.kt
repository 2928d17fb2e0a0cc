/*
 * Opens a new chat with one character, presses its voice button and checks the voice settings
 * sheet that appears. The sheet's list is read row by row, and the test looks for a voice name and
 * a price among all the texts shown. It then flips the switch in the first row. The result is
 * checked by reading the chat back through YoChatRepository, not from the screen, so the
 * server-side value must change.
 */
package com.zallelix.yodayo.ui.screens.tavern.voice

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.chat.YoChatRepository
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.screens.tavern.ChatScreens
import com.zallelix.yodayo.ui.screens.tavern.chat.CharacterChatTest
import com.zallelix.yodayo.ui.screens.tavern.chatSettings.voice.ChatVoiceSettingsFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J41: the chat's voice button shows the voice settings: the read-all switch (kept by the stand-in),
 * the characters' voices and the voice prices.
 */
@RunWith(RobolectricTestRunner::class)
class ChatVoiceSettingsTest {

    @Test
    fun showsVoicesAndPricesAndReadsAll() {
        ChatScreens.startSignedIn().use { app ->
            val chatUUID = ChatScreens.createChat("Spoken words", CharacterChatTest.SERAPHINE)
            val chat = ChatScreens.openChat(app, "Spoken words")
            ChatScreens.click(ChatScreens.find(chat, R.id.voiceBtn))
            // findDialog looks in the chat fragment's child manager, because the sheet is shown as
            // a child of the chat screen and not of the activity.
            val sheet = ChatScreens.findDialog(chat.childFragmentManager, ChatVoiceSettingsFragment::class.java)!!
            val rows = ChatScreens.find<RecyclerView>(sheet, R.id.settingsRV)
            // The list fills asynchronously, so the test waits for at least three rows before it
            // collects any texts.
            ChatScreens.waitFor { (rows.adapter?.itemCount ?: 0) >= 3 }
            // Collects the texts of every position from 0 until itemCount into one flat list, so
            // the checks below pass whichever row holds the voice or the price.
            val shown = (0 until rows.adapter!!.itemCount).flatMap { ChatScreens.texts(ChatScreens.itemView(rows, it)) }
            assertTrue(shown.toString(), shown.contains("Ember Voice"))
            assertTrue(shown.toString(), shown.contains("100 characters"))

            // Row 0 holds the switch whose effect is polled below.
            ChatScreens.click(ChatScreens.itemView(rows, 0).findViewById<View>(R.id.mSwitch)!!)
            ChatScreens.waitFor {
                // The cast fails the test at once if the repository returns anything but Success.
                // Otherwise the poll repeats until tts_read_all is true.
                val stored = runBlocking { YoChatRepository().getChatByUUID(chatUUID) } as UIResultWrapper.Success
                stored.value.tts_read_all == true
            }
        }
    }
}
