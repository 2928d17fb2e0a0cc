/*
 * Drives a signed-in chat through its options sheet to switch off streamed replies and to hide the
 * chat background. The streaming switch is checked in the app's shared preferences, then by
 * sending a message and waiting for the reply. The background toggle is checked on the chat view's
 * visibility. The options sheet is opened again for each toggle, since the first one is dismissed
 * before the message is sent.
 */
package com.zallelix.yodayo.ui.screens.tavern.chatSettings

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.services.preferences.SharedPreferencesManager
import com.zallelix.yodayo.ui.screens.tavern.ChatScreens
import com.zallelix.yodayo.ui.screens.tavern.chat.CharacterChatTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * J33: the options' display toggles: replies without streaming, and the chat's background hidden.
 */
@RunWith(RobolectricTestRunner::class)
class DisplayTogglesTest {

    @Test
    fun turnsStreamingOffAndHidesTheBackground() {
        ChatScreens.startSignedIn().use { app ->
            ChatScreens.createChat("Plain replies", CharacterChatTest.SERAPHINE)
            val chat = ChatScreens.openChat(app, "Plain replies")

            var options = ChatScreens.openOptions(chat)
            val streaming = ChatScreens.row(ChatScreens.find(options, R.id.menuRV), "Stream replies")
            // performClick goes to the row's CompoundButton itself, so the switch's own change
            // handling runs rather than a click on the whole row.
            streaming.findViewById<CompoundButton>(R.id.mSwitch)!!.performClick()
            // Pending work runs before the preference is read back, so the value the switch wrote
            // is the one asserted.
            ChatScreens.idle()
            // The preferences are wrapped in SharedPreferencesManager so that its
            // getStreamingSettings getter is the one asserted.
            val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("YO_DAYO_ANDROID", Context.MODE_PRIVATE)
            assertFalse(SharedPreferencesManager(preferences).getStreamingSettings())
            options.dismiss()

            // The reply now comes whole.
            val messages = ChatScreens.find<RecyclerView>(chat, R.id.chatRV)
            ChatScreens.find<EditText>(chat, R.id.messageEditField).setText("Is the roost far")
            ChatScreens.click(ChatScreens.find(chat, R.id.sendBtn))
            // The wait ends only when the first row's joined texts contain both the sent message
            // and the character's name.
            ChatScreens.waitFor {
                ChatScreens.texts(ChatScreens.itemView(messages, 0)).joinToString(" ").contains("Is the roost far")
                    && ChatScreens.texts(ChatScreens.itemView(messages, 0)).joinToString(" ").contains("Seraphine")
            }

            options = ChatScreens.openOptions(chat)
            ChatScreens.click(ChatScreens.row(ChatScreens.find(options, R.id.menuRV), "Hide background"))
            // Hiding is checked directly on the chat's background view, and it must be GONE, not
            // INVISIBLE.
            assertEquals(View.GONE, ChatScreens.find<View>(chat, R.id.background).visibility)
            options = ChatScreens.openOptions(chat)
            // Nothing is asserted after this line; the step relies on row finding a row labelled
            // "Show background", so the label must have flipped.
            ChatScreens.row(ChatScreens.find(options, R.id.menuRV), "Show background")
        }
    }
}
