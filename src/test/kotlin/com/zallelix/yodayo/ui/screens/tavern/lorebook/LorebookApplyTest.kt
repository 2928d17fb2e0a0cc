package com.zallelix.yodayo.ui.screens.tavern.lorebook

import com.zallelix.yodayo.ui.screens.userProfile.ProfileScreens
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.chat.YoChatRepository
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.screens.tavern.ChatScreens
import com.zallelix.yodayo.ui.screens.tavern.chat.CharacterChatTest
import com.zallelix.yodayo.ui.screens.tavern.lorebook.apply.LorebookApplyFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * J37: a lorebook is applied to one of the user's chats from its details; the chat then opens.
 */
@RunWith(RobolectricTestRunner::class)
class LorebookApplyTest {

    @Test
    fun appliesALorebookToAChatAndOpensIt() {
        // A user of its own, whose chat list holds just the new chat.
        ChatScreens.startSignedIn(ProfileScreens.newAccount(), "secret-pass").use { app ->
            val chatUUID = ChatScreens.createChat("Station stories", CharacterChatTest.SERAPHINE)
            val list = ChatScreens.openLorebooksFeed(app)
            // What a single tap on the card calls (J36's test taps it); a tap can land here while the
            // feed of a new user is still rebinding its rows.
            val lorebooks = list.adapter as com.zallelix.yodayo.ui.screens.tavern.characters.adapters.LorebooksFeedAdapter
            lorebooks.listener.onLorebookClick(lorebooks.items.first { it.title.get() == "Station Manual" })
            ChatScreens.idle()
            ChatScreens.waitFor { ChatScreens.currentFragment(app).view?.findViewById<View>(R.id.applyButton) != null }
            val details = ChatScreens.currentFragment(app)
            ChatScreens.click(ChatScreens.find(details, R.id.applyButton))

            val sheet = ChatScreens.findDialog(details.childFragmentManager, LorebookApplyFragment::class.java)!!
            ChatScreens.find<TabLayout>(sheet, R.id.tabLayoutMain).getTabAt(1)!!.select()
            ChatScreens.idle()
            val chats = ChatScreens.find<View>(sheet, R.id.containerChats).findViewById<RecyclerView>(R.id.chatsRV)!!
            ChatScreens.waitFor { (0 until (chats.adapter?.itemCount ?: 0)).any { ChatScreens.texts(ChatScreens.itemView(chats, it)).contains("Station stories") } }
            ChatScreens.click(ChatScreens.row(chats, "Station stories"))
            ChatScreens.click(ShadowDialog.getLatestDialog().findViewById(R.id.primaryBtn)!!)

            val nav = ChatScreens.navController(app)
            ChatScreens.waitFor { nav.currentDestination?.id == R.id.characterChatFragment }
            val stored = runBlocking { YoChatRepository().getChatByUUID(chatUUID) } as UIResultWrapper.Success
            assertEquals(listOf(LorebooksFeedTest.STATION_MANUAL), stored.value.lorebooks!!.map { it.uuid })
        }
    }
}
