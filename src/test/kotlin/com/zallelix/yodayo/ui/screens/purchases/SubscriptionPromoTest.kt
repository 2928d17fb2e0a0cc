/*
 * Drives a signed-in chat until the subscription promo appears, taps its subscribe button and
 * checks that the purchase sheet opens and lists a price. The private send helper types a line and
 * waits for both the message and the reply. The promo helper looks up a promo whose view exists.
 * The test loop alternates the two and dismisses any other ad fragment between sends, so only the
 * promo can end it. Every wait runs the Robolectric main looper through ChatScreens.
 */
package com.zallelix.yodayo.ui.screens.purchases

import com.zallelix.yodayo.ui.screens.userProfile.ProfileScreens
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.ui.ads.AbotifyAdsFragment
import com.zallelix.yodayo.ui.screens.purchases.googleOneTime.GooglePurchaseFragment
import com.zallelix.yodayo.ui.screens.purchases.promo.SubscriptionPurchasePromo
import com.zallelix.yodayo.ui.screens.tavern.ChatScreens
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J76: the subscription nag the chat shows for an internal ad leads to the purchase screen, which lists
 * the store's plans.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionPromoTest {

    /**
     * Rows are counted before typing so the wait below can demand at least two new ones, the sent
     * line and the reply. For example, 4 rows before means waiting for 6 or more.
     */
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

    /**
     * Only a promo with a created view counts, so one that is added but not yet shown, or already
     * torn down, yields null.
     */
    private fun promo(chat: Fragment): SubscriptionPurchasePromo? =
        chat.childFragmentManager.fragments.filterIsInstance<SubscriptionPurchasePromo>().firstOrNull { it.view != null }

    @Test
    fun theNagOpensThePurchaseScreen() {
        ChatScreens.startSignedIn(ProfileScreens.newAccount(), "secret-pass").use { app ->
            ChatScreens.createChat("Promo with Seraphine", SERAPHINE)
            val chat = ChatScreens.openChat(app, "Promo with Seraphine")
            // Ads come in turn every few replies; another kind of ad is closed until the nag comes.
            var line = 0
            // The loop stops after ten lines so a promo that never comes ends it instead of
            // hanging; the wait after the loop then times out.
            while (promo(chat) == null && line < 10) {
                send(chat, "line number ${++line}")
                // Other ads are dismissed after each send so they do not cover the chat before the
                // next line.
                chat.childFragmentManager.fragments.filterIsInstance<AbotifyAdsFragment>().forEach { it.dismiss() }
                ChatScreens.idle()
            }
            ChatScreens.waitFor { promo(chat) != null }
            // The subscribe button sits inside the promo's content view, so the lookup goes
            // through R.id.content first.
            ChatScreens.click(promo(chat)!!.requireView().findViewById<View>(R.id.content)!!.findViewById<View>(R.id.subscribeBtn)!!)
            ChatScreens.waitFor {
                // A sheet counts as open only once its view is created, as with the promo.
                chat.childFragmentManager.fragments.any { it is GooglePurchaseFragment && it.view != null }
            }
            PurchaseSheet.waitForPrices(
                chat.childFragmentManager.fragments.filterIsInstance<GooglePurchaseFragment>().first { it.view != null }, "$9.99"
            )
        }
    }

    companion object {
        const val SERAPHINE = "c2000000-0000-4000-8000-000000000001"
    }
}
