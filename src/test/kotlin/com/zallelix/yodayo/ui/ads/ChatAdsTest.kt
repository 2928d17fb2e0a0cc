package com.zallelix.yodayo.ui.ads

import com.zallelix.yodayo.ui.screens.userProfile.ProfileScreens
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.ui.screens.purchases.promo.SubscriptionPurchasePromo
import com.zallelix.yodayo.ui.screens.tavern.ChatScreens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J77: the stand-in sends a user without a plan an ad every few replies over the chat socket; the
 * chat shows the subscription nag, then the Abotify ad's page.
 */
@RunWith(RobolectricTestRunner::class)
class ChatAdsTest {

    /** Sends [text] and waits until the reply has come in and sending is open again. */
    private fun send(chat: Fragment, text: String) {
        val messages = ChatScreens.find<RecyclerView>(chat, R.id.chatRV)
        val before = messages.adapter!!.itemCount
        ChatScreens.find<EditText>(chat, R.id.messageEditField).setText(text)
        ChatScreens.click(ChatScreens.find(chat, R.id.sendBtn))
        // The message and the reply are in once sending opens again.
        ChatScreens.waitFor {
            messages.adapter!!.itemCount >= before + 2 && ChatScreens.find<View>(chat, R.id.sendBtn).isEnabled
        }
    }

    private inline fun <reified T : Fragment> shown(chat: Fragment): T? =
        chat.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.view != null }

    @Test
    fun showsTheAdsTheSocketSends() {
        // A user of its own: the ads come in turn per user, counted from the first.
        ChatScreens.startSignedIn(ProfileScreens.newAccount(), "secret-pass").use { app ->
            ChatScreens.createChat("Ads with Seraphine", SERAPHINE)
            val chat = ChatScreens.openChat(app, "Ads with Seraphine")

            // The ads come in turn every few replies: the nag, then the Abotify page.
            var line = 0
            while (shown<SubscriptionPurchasePromo>(chat) == null && line < 10) send(chat, "question number ${++line}")
            shown<SubscriptionPurchasePromo>(chat)!!.dismiss()
            ChatScreens.idle()
            while (shown<AbotifyAdsFragment>(chat) == null && line < 20) send(chat, "question number ${++line}")
            val page = shown<AbotifyAdsFragment>(chat)!!.requireView().findViewById<WebView>(R.id.webView)!!
            assertEquals("https://ads.example/tea-house", shadowOf(page).lastLoadDataWithBaseURL.baseUrl)
        }
    }

    companion object {
        const val SERAPHINE = "c2000000-0000-4000-8000-000000000001"
    }
}
