package com.zallelix.yodayo.ui.screens.tavern.chat

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.credits.YoCreditsRepository
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.screens.tavern.ChatScreens
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J24: the audio button of a reply asks the socket to read it; the voice streams back and plays,
 * and the stand-in charges the user for it.
 */
@RunWith(RobolectricTestRunner::class)
class ListenToMessageTest {

    @Test
    fun playsTheReadReply() {
        ChatScreens.startSignedIn().use { app ->
            ChatScreens.createChat("Read to me", CharacterChatTest.SERAPHINE)
            val chat = ChatScreens.openChat(app, "Read to me")
            val messages = ChatScreens.find<RecyclerView>(chat, R.id.chatRV)
            ChatScreens.waitFor { (messages.adapter?.itemCount ?: 0) >= 1 }
            val before = credits()

            val greeting = ChatScreens.itemView(messages, 0)
            ChatScreens.click(greeting.findViewById<View>(R.id.audioContainer)!!)

            // The playing animation (the audio button's second layer) shows once the voice has come.
            ChatScreens.waitFor {
                val audio = ChatScreens.itemView(messages, 0).findViewById<android.view.ViewGroup>(R.id.audioContainer)!!
                audio.getChildAt(1).visibility == View.VISIBLE
            }
            assertTrue(credits() < before)
        }
    }

    private fun credits(): Int =
        (runBlocking { YoCreditsRepository().getRemainingCredits() } as UIResultWrapper.Success).value.remaining_credits ?: 0
}
