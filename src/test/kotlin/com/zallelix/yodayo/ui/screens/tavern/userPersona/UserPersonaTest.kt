/*
 * Creates a persona from a chat's User persona sheet and enables it for that chat. A first save
 * with only a description must show a warning dialog. After a title and name are filled in, the
 * save goes through and the persona appears in the sheet's list. Tapping it must store
 * user_persona_enabled and the persona's title on the chat in the repository, and the sheet's
 * switch must end up checked.
 */
package com.zallelix.yodayo.ui.screens.tavern.userPersona

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
 * J39: personas are created in the chat's persona sheet (a persona needs a title) and one is
 * enabled for the chat; the stand-in keeps both.
 */
@RunWith(RobolectricTestRunner::class)
class UserPersonaTest {

    @Test
    fun createsAPersonaAndEnablesItForTheChat() {
        ChatScreens.startSignedIn().use { app ->
            val chatUUID = ChatScreens.createChat("In character", CharacterChatTest.SERAPHINE)
            val chat = ChatScreens.openChat(app, "In character")
            ChatScreens.click(ChatScreens.row(ChatScreens.find(ChatScreens.openOptions(chat), R.id.menuRV), "User persona"))
            val sheet = ChatScreens.findDialog(chat.childFragmentManager, UserPersonaFragment::class.java)!!
            val personas = ChatScreens.find<RecyclerView>(sheet, R.id.personasRV)
            // Waits for at least one persona row so the list has finished its first load before a
            // persona is added.
            ChatScreens.waitFor { (personas.adapter?.itemCount ?: 0) >= 1 }

            ChatScreens.click(ChatScreens.find(sheet, R.id.addPersonaBtn))
            // The editor is kept in a val because the warning dialog will replace it as the latest
            // dialog.
            val editor = ShadowDialog.getLatestDialog()
            val description = editor.findViewById<EditText>(R.id.descriptionEditText)!!
            description.setText("A sailor who fears the sea.")
            // Without a title nothing is saved.
            ChatScreens.click(editor.findViewById(R.id.actionBtn)!!)
            // getLatestDialog now returns the warning, not the editor.
            val warning = ShadowDialog.getLatestDialog()
            // The dialog's content root is searched, so the message is found wherever the layout
            // places it.
            assertTrue(ChatScreens.texts(warning.findViewById<View>(android.R.id.content)!!).contains("Title should not be empty"))
            // Dismissing the warning leaves the editor open with its description still typed, so
            // only the title and name are added next.
            warning.dismiss()

            // Title and name each contain a field with the inputField id, so each is reached
            // through its own container view first.
            editor.findViewById<View>(R.id.title)!!.findViewById<EditText>(R.id.inputField)!!.setText("Nervous sailor")
            editor.findViewById<View>(R.id.name)!!.findViewById<EditText>(R.id.inputField)!!.setText("Sam")
            ChatScreens.click(editor.findViewById(R.id.actionBtn)!!)

            ChatScreens.waitFor {
                (0 until (personas.adapter?.itemCount ?: 0)).any { ChatScreens.texts(ChatScreens.itemView(personas, it)).contains("Nervous sailor") }
            }
            ChatScreens.click(ChatScreens.row(personas, "Nervous sailor"))

            // Polls the repository until both the enabled flag and the persona title are stored on
            // the chat.
            ChatScreens.waitFor {
                val stored = runBlocking { YoChatRepository().getChatByUUID(chatUUID) } as UIResultWrapper.Success
                stored.value.user_persona_enabled == true && stored.value.user_persona?.title == "Nervous sailor"
            }
            // The switch is read only after the stored values match, so it reflects the enabled
            // persona.
            assertEquals(true, ChatScreens.find<android.widget.CompoundButton>(sheet, R.id.mSwitch).isChecked)
        }
    }
}
