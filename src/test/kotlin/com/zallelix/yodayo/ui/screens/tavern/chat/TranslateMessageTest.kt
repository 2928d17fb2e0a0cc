/*
 * Runs message translation in a chat through the message's popup menu: choosing the languages,
 * downloading the model, seeing the translation and switching back. openMenu closes any open
 * popup, clicks the newest row's menu button and returns the new popup's content, so each call
 * gives a freshly built menu. The translate item reads Translate at first and View original once a
 * translation is shown. The test uses that label as its only sign of the message's state.
 */
package com.zallelix.yodayo.ui.screens.tavern.chat

import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.services.mlTranslation.LanguageSettingsBottomSheetDialog
import com.zallelix.yodayo.services.mlTranslation.TranslationSettings
import com.zallelix.yodayo.ui.screens.tavern.ChatScreens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/**
 * J27: the translate item of a message's menu asks for the languages once, offers the model
 * download, then shows the translation; the menu then offers the original back.
 */
@RunWith(RobolectricTestRunner::class)
class TranslateMessageTest {

    @Test
    fun translatesAMessageAndTogglesBack() {
        ChatScreens.startSignedIn().use { app ->
            ChatScreens.createChat("Words abroad", CharacterChatTest.SERAPHINE)
            val chat = ChatScreens.openChat(app, "Words abroad")
            val messages = ChatScreens.find<RecyclerView>(chat, R.id.chatRV)
            ChatScreens.waitFor { (messages.adapter?.itemCount ?: 0) >= 1 }

            val menu = openMenu(messages)
            assertEquals("Translate", menu.findViewById<TextView>(R.id.translate)!!.text.toString())
            ChatScreens.click(menu.findViewById<View>(R.id.translate)!!)

            // Languages: German as the target.
            val sheet = ChatScreens.findDialog(app.get().supportFragmentManager, LanguageSettingsBottomSheetDialog::class.java)!!
            // The target card opens an AlertDialog list. German is found by its shown label rather
            // than a fixed position, and first throws if it is missing.
            ChatScreens.click(ChatScreens.find(sheet, R.id.cardTarget))
            val picker = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
            val german = (0 until picker.listView.adapter.count).first { picker.listView.adapter.getItem(it) == "German" }
            // Clicks the list position directly with no row view and an id of 0. The idle call
            // then lets the choice settle before apply.
            picker.listView.performItemClick(null, german, 0)
            ChatScreens.idle()
            ChatScreens.click(ChatScreens.find(sheet, R.id.btnApply))
            // After apply, TranslationSettings holds the code de as the target language.
            assertEquals("de", TranslationSettings.getInstance(RuntimeEnvironment.getApplication()).targetLanguage)

            // The German model is offered for download first.
            val download = ShadowAlertDialog.getLatestAlertDialog()
            // Confirms the model download in the dialog shown after apply, then waits for that
            // dialog to close.
            download.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            ChatScreens.waitFor { !download.isShowing }

            // The menu is reopened on each poll because the label is read from a newly built
            // popup.
            ChatScreens.waitFor {
                openMenu(messages).findViewById<TextView>(R.id.translate)!!.text.toString() == "View original"
            }
            ChatScreens.click(openMenu(messages).findViewById<View>(R.id.translate)!!)
            // Pressing View original switches back, so a freshly opened menu reads Translate
            // again.
            assertEquals("Translate", openMenu(messages).findViewById<TextView>(R.id.translate)!!.text.toString())
        }
    }

    /** Opens the newest message's menu and returns its content. */
    private fun openMenu(messages: RecyclerView): View {
        // Dismissing first stops the previous menu from being the latest popup. The safe call
        // covers the case where no popup exists yet.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.dismiss()
        ChatScreens.click(ChatScreens.itemView(messages, 0).findViewById<View>(R.id.menuBtn)!!)
        return shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
    }
}
