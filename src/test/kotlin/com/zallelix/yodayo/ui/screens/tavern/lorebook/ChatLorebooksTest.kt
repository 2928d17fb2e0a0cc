package com.zallelix.yodayo.ui.screens.tavern.lorebook

import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.ui.screens.tavern.ChatScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J38: the chat's options list the lorebooks active in it; a lorebook opens its entries, again
 * after going back.
 */
@RunWith(RobolectricTestRunner::class)
class ChatLorebooksTest {

    @Test
    fun showsTheChatsLorebooksAndTheirEntries() {
        ChatScreens.startSignedIn().use { app ->
            val chat = ChatScreens.openChat(app, "Roost visit")
            val options = ChatScreens.openOptions(chat)
            ChatScreens.click(ChatScreens.row(ChatScreens.find(options, R.id.menuRV), "Lorebooks"))

            val sheet = ChatScreens.findDialog(chat.childFragmentManager, LorebooksFragment::class.java)!!
            val list = ChatScreens.find<RecyclerView>(sheet, R.id.lorebooksRV)
            ChatScreens.waitFor { list.adapter?.itemCount == 1 }
            ChatScreens.click(ChatScreens.row(list, "The Cloud Roost"))

            // The lorebook's header, then its entries.
            ChatScreens.waitFor { (list.adapter?.itemCount ?: 0) > 1 }
            val shown = (0 until list.adapter!!.itemCount).flatMap { ChatScreens.texts(ChatScreens.itemView(list, it)) }
            assertTrue(shown.toString(), shown.contains("Ember"))

            // Back to the list and in again: the entries come from the preview, under the same header.
            val opened = list.adapter!!.itemCount
            ChatScreens.click(ChatScreens.find(sheet, R.id.backBtn))
            ChatScreens.waitFor { list.adapter?.itemCount == 1 }
            ChatScreens.click(ChatScreens.row(list, "The Cloud Roost"))
            ChatScreens.waitFor { (list.adapter?.itemCount ?: 0) > 1 }
            assertEquals(opened, list.adapter!!.itemCount)
        }
    }
}
