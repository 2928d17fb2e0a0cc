/*
 * Walks from a chat's voice settings through the voice list into the voice creation sheet, then
 * records audio with the microphone permission granted. It checks three things in order: declining
 * the screen capture leaves the record button usable, a recording stopped at once is refused with
 * a toast, and a recording over ten seconds unlocks further steps. After that the new voice gets a
 * name and is submitted. The test finally reads the user's clones back through YoVoiceRepository.
 * Each sheet is found in the child fragment manager of the sheet that opened it.
 */
package com.zallelix.yodayo.ui.screens.tavern.voice

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.tavern.YoVoiceRepository
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.screens.tavern.ChatScreens
import com.zallelix.yodayo.ui.screens.tavern.chat.CharacterChatTest
import com.zallelix.yodayo.ui.screens.tavern.chatSettings.voice.ChatVoiceSettingsFragment
import com.zallelix.yodayo.ui.screens.tavern.voiceCloning.VoiceCreationFragment
import com.zallelix.yodayo.ui.screens.tavern.voiceSelection.VoicesFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * J43: a voice recorded from the microphone (at least ten seconds; a shorter one is refused) is
 * uploaded for cloning; the stand-in keeps it among the user's voices. A declined screen capture
 * leaves the recorder ready.
 */
@RunWith(RobolectricTestRunner::class)
class VoiceCloningTest {

    @Test
    fun recordsAndClonesAVoice() {
        ChatScreens.startSignedIn().use { app ->
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
            shadowOf(app.get()).grantPermissions(Manifest.permission.RECORD_AUDIO)
            ChatScreens.createChat("My own voice", CharacterChatTest.SERAPHINE)
            val chat = ChatScreens.openChat(app, "My own voice")
            ChatScreens.click(ChatScreens.find(chat, R.id.voiceBtn))
            val settings = ChatScreens.findDialog(chat.childFragmentManager, ChatVoiceSettingsFragment::class.java)!!
            val rows = ChatScreens.find<RecyclerView>(settings, R.id.settingsRV)
            ChatScreens.waitFor { (rows.adapter?.itemCount ?: 0) >= 3 }
            // Row 1 of the settings list opens the voice list.
            ChatScreens.click(ChatScreens.itemView(rows, 1))
            val voices = ChatScreens.findDialog(settings.childFragmentManager, VoicesFragment::class.java)!!
            val list = ChatScreens.find<RecyclerView>(voices, R.id.voicesRV)
            // More than one row means at least one voice has loaded behind the create-a-voice row
            // at position 0.
            ChatScreens.waitFor { (list.adapter?.itemCount ?: 0) > 1 }
            // The first row creates a voice.
            ChatScreens.click(ChatScreens.itemView(list, 0))

            val creation = ChatScreens.findDialog(voices.childFragmentManager, VoiceCreationFragment::class.java)!!
            val steps = ChatScreens.find<RecyclerView>(creation, R.id.voiceCreationRV)
            // The creation sheet starts with a single step row; more rows appear only after an
            // accepted recording.
            ChatScreens.waitFor { (steps.adapter?.itemCount ?: 0) == 1 }
            // Each call clicks the same action button, so successive calls alternate between
            // starting and stopping a recording.
            val record = { ChatScreens.click(ChatScreens.itemView(steps, 0).findViewById<View>(R.id.actionBtn)!!) }

            // Declining the screen capture for the device's own sound leaves the row ready to record.
            val row = ChatScreens.itemView(steps, 0)
            // With the internal-source box checked, pressing record first asks for screen capture,
            // which the next lines answer with RESULT_CANCELED.
            row.findViewById<CheckBox>(R.id.recordFromInternalSource)!!.isChecked = true
            record()
            val capture = shadowOf(app.get()).nextStartedActivityForResult
            // Hands the cancelled result back to the activity that asked for it.
            shadowOf(app.get()).receiveResult(capture.intent, Activity.RESULT_CANCELED, null)
            ChatScreens.idle()
            assertTrue(row.findViewById<View>(R.id.actionBtn)!!.isEnabled)
            // Advances the main looper by eleven seconds. The timer text must still read 00:00,
            // which shows no recording was started after the refusal.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
            assertEquals(listOf("00:00"), ChatScreens.texts(row).take(1))
            // Unchecked so the following recordings come from the microphone without a capture
            // request.
            row.findViewById<CheckBox>(R.id.recordFromInternalSource)!!.isChecked = false

            // Under ten seconds the recording is refused.
            record()
            // The second call stops a recording that has lasted almost no time, which must fall
            // below the ten-second minimum.
            record()
            ChatScreens.idle()
            assertEquals("To short", ShadowToast.getTextOfLatestToast())

            record()
            // Sleeps 10.2 seconds of real time and also advances the looper by eleven seconds, so
            // the recording exceeds ten seconds whichever of the two clocks the recorder measures.
            Thread.sleep(10_200)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
            record()
            // More than one step row appears only once the recording is accepted.
            ChatScreens.waitFor { (steps.adapter?.itemCount ?: 0) > 1 }

            // The name field is taken from whichever step row has a promptInputField, so the test
            // does not depend on where that row sits.
            val name = (0 until steps.adapter!!.itemCount).map { ChatScreens.itemView(steps, it) }
                .firstNotNullOf { it.findViewById<EditText>(R.id.promptInputField) }
            name.setText("Morning voice")
            ChatScreens.click(ChatScreens.find(creation, R.id.actionBtnContainer))
            // Waits up to twenty seconds for the sheet to be removed, which happens once the
            // upload finishes.
            ChatScreens.waitFor(20_000) { !creation.isAdded }

            // The check expects exactly one clone named Morning voice, so a clone left on the same
            // user by another run would fail it.
            val mine = runBlocking { YoVoiceRepository().getVoiceClones(UserLocalManager.uuid, 20, 0) } as UIResultWrapper.Success
            assertEquals(listOf("Morning voice"), mine.value!!.voice_clones!!.map { it.name })
        }
    }
}
