/*
 * Checks how the voice for a chat's character is picked from the voice list. A fresh account first
 * gets one cloned voice, created through YoVoiceRepository from a small temporary file. The test
 * then opens the chat's voice settings and the voice list. It checks the row counts of the list:
 * all voices, the "My voices" tab, and the list filtered to Male voices. Last, it picks a stock
 * voice, saves, and polls the stored chat until the character's chat_speaker carries that voice's
 * name. It then checks that voice's uuid against OLD_CAPTAIN.
 */
package com.zallelix.yodayo.ui.screens.tavern.voice

import com.zallelix.yodayo.ui.screens.userProfile.ProfileScreens
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.chat.YoChatRepository
import com.zallelix.yodayo.rest.api.tavern.YoVoiceRepository
import com.zallelix.yodayo.rest.api.tavern.model.YoVoiceCreation
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.screens.tavern.ChatScreens
import com.zallelix.yodayo.ui.screens.tavern.chat.CharacterChatTest
import com.zallelix.yodayo.ui.screens.tavern.chatSettings.voice.ChatVoiceSettingsFragment
import com.zallelix.yodayo.ui.screens.tavern.voiceSelection.VoicesFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.UUID

/**
 * J42: a character's voice in the chat is picked from the voices (the system's, or the user's own),
 * filtered by gender; the stand-in keeps it for the chat.
 */
@RunWith(RobolectricTestRunner::class)
class VoicesTest {

    @Test
    fun picksAFilteredVoiceForTheCharacter() {
        // A user of its own, with no cloned voices of other tests.
        ChatScreens.startSignedIn(ProfileScreens.newAccount(), "secret-pass").use { app ->
            val recording = File.createTempFile("voice", ".m4a").apply { writeBytes(ByteArray(64)) }
            // The clone is created before the chat screen opens, so the voice list loads it on its
            // first fetch.
            runBlocking { YoVoiceRepository().createClonedVoice(UUID.randomUUID().toString(), recording.path, YoVoiceCreation("Own Voice", "", "adult", "female")) }
            val chatUUID = ChatScreens.createChat("New voice", CharacterChatTest.SERAPHINE)
            val chat = ChatScreens.openChat(app, "New voice")
            ChatScreens.click(ChatScreens.find(chat, R.id.voiceBtn))
            val settings = ChatScreens.findDialog(chat.childFragmentManager, ChatVoiceSettingsFragment::class.java)!!
            val rows = ChatScreens.find<RecyclerView>(settings, R.id.settingsRV)
            ChatScreens.waitFor { (rows.adapter?.itemCount ?: 0) >= 3 }
            // Row 1 of the settings list opens the voice list sheet.
            ChatScreens.click(ChatScreens.itemView(rows, 1))

            val voices = ChatScreens.findDialog(settings.childFragmentManager, VoicesFragment::class.java)!!
            val list = ChatScreens.find<RecyclerView>(voices, R.id.voicesRV)
            // The create-a-voice row and the three stock voices; the user's own voice is under "My voices".
            ChatScreens.waitFor { list.adapter?.itemCount == 4 }
            val tabs = ChatScreens.find<TabLayout>(voices, R.id.tabLayout)
            // Tab 1 is "My voices". Two rows there means the create row plus the one clone made
            // above.
            ChatScreens.click(tabs.getTabAt(1)!!.view)
            ChatScreens.waitFor { list.adapter?.itemCount == 2 }
            ChatScreens.row(list, "Own Voice")
            // Back on tab 0, the full list of four rows must return before the gender filter is
            // applied.
            ChatScreens.click(tabs.getTabAt(0)!!.view)
            ChatScreens.waitFor { list.adapter?.itemCount == 4 }
            ChatScreens.click(ChatScreens.find(voices, R.id.genderSelection))
            // After Male is picked, two rows remain: the create row and one male stock voice.
            ChatScreens.pickInDialog("Male")
            ChatScreens.waitFor { list.adapter?.itemCount == 2 }
            // Position 1 is the single remaining voice, and it must not be the voice that the
            // filter is expected to drop.
            assertFalse(ChatScreens.texts(ChatScreens.itemView(list, 1)).contains("Ember Voice"))

            ChatScreens.click(ChatScreens.row(list, "Old Captain"))
            ChatScreens.click(ChatScreens.find(voices, R.id.saveBtn))
            // Polls the stored chat, because the save reaches the server asynchronously. The first
            // character is the one the chat was created with.
            ChatScreens.waitFor {
                val stored = runBlocking { YoChatRepository().getChatByUUID(chatUUID) } as UIResultWrapper.Success
                stored.value.characters!!.first().chat_speaker?.name == "Old Captain"
            }
            // The name check alone could match another voice with the same name, so the uuid is
            // compared as well.
            assertEquals(OLD_CAPTAIN, (runBlocking { YoChatRepository().getChatByUUID(chatUUID) } as UIResultWrapper.Success)
                .value.characters!!.first().chat_speaker?.uuid)
        }
    }

    companion object {
        /**
         * The uuid the backend data gives the Old Captain stock voice. The save must store exactly
         * this value.
         */
        const val OLD_CAPTAIN = "57000000-0000-4000-8000-000000000003"
    }
}
