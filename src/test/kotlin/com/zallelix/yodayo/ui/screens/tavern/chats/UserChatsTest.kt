/*
 * Follows the feed's recent-chats strip to the user's chat list, then opens the seeded "Roost
 * visit" chat and checks its title and that its messages load. Each screen change is asserted on
 * the NavController destination, so a wrong screen fails at the step that caused it.
 */
package com.zallelix.yodayo.ui.screens.tavern.chats

import android.widget.TextView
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
            // The destination is asserted right after the click with no wait, so the navigation is
            // expected to have happened already.
            ChatScreens.click(ChatScreens.find(ChatScreens.currentFragment(app), R.id.lastChats))
            assertEquals(R.id.userChatsFragment, nav.currentDestination?.id)

            val chats = ChatScreens.find<RecyclerView>(ChatScreens.currentFragment(app), R.id.chatsRV)
            // Rows arrive asynchronously, so row is only called once the adapter has any items.
            ChatScreens.waitFor { (chats.adapter?.itemCount ?: 0) > 0 }
            // The seeded chat, among those that other tests made for the same user.
            val row = ChatScreens.row(chats, "Roost visit")

            ChatScreens.click(row)
            assertEquals(R.id.characterChatFragment, nav.currentDestination?.id)
            val chat = ChatScreens.currentFragment(app)
            assertEquals("Roost visit", ChatScreens.find<TextView>(chat, R.id.title).text.toString())
            val messages = ChatScreens.find<RecyclerView>(chat, R.id.chatRV)
            // Two or more rows show that the seeded conversation's messages were loaded.
            ChatScreens.waitFor { (messages.adapter?.itemCount ?: 0) >= 2 }
        }
    }
}
