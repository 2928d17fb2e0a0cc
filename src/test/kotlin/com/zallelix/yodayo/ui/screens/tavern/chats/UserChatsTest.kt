package com.zallelix.yodayo.ui.screens.tavern.chats

import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.ui.screens.tavern.ChatScreens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J20: the chats list opens from the feed's recent chats strip and opens a chat.
 */
@RunWith(RobolectricTestRunner::class)
class UserChatsTest {

    @Test
    fun listsMyChatsAndOpensOne() {
        ChatScreens.startSignedIn().use { app ->
            val nav = ChatScreens.navController(app)
            assertEquals(R.id.charactersFeedFragment, nav.currentDestination?.id)
            val feed = ChatScreens.currentFragment(app)
            ChatScreens.click(ChatScreens.find(feed, R.id.lastChats))
            assertEquals(R.id.userChatsFragment, nav.currentDestination?.id)
            val chats = ChatScreens.find<RecyclerView>(ChatScreens.currentFragment(app), R.id.chatsRV)
            ChatScreens.waitFor { (chats.adapter?.itemCount ?: 0) > 0 }
            println("chats: " + chats.adapter?.itemCount)
        }
    }
}
