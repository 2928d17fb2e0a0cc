/*
 * Opens the credit balance screen from the profile menu and checks what it shows. Before
 * navigating, the test sends a tip through the repository so that the history holds a spend. The
 * balance list is a ConcatAdapter holding a balance adapter followed by a history adapter. The
 * test waits for both, then checks the shown balance against the backend's credits, that every
 * history item is a purchase entry, and that a "-2" entry is drawn. Last, it taps Upgrade on the
 * subscription card and waits for the purchase sheet's price.
 */
package com.zallelix.yodayo.ui.screens.purchases

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.user.YoUserRepository
import com.zallelix.yodayo.rest.api.user.model.YoTipsSendRequest
import com.zallelix.yodayo.ui.model.menu.UIMenu
import com.zallelix.yodayo.ui.model.menu.UIMenuType
import com.zallelix.yodayo.ui.model.purchases.UICreditBalance
import com.zallelix.yodayo.ui.model.purchases.UIPurchaseHistory
import com.zallelix.yodayo.ui.model.subscription.UIUserSubscriptionSummary
import com.zallelix.yodayo.ui.screens.generation.GenerationApp
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.click
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.credits
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.findText
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.waitForChild
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.waitUntil
import com.zallelix.yodayo.ui.screens.purchases.balance.PurchaseHistoryAdapter
import com.zallelix.yodayo.ui.screens.purchases.balance.UserCreditsBalanceAdapter
import com.zallelix.yodayo.ui.screens.purchases.balance.UserCreditsBalanceFragment
import com.zallelix.yodayo.ui.screens.purchases.googleOneTime.GooglePurchaseFragment
import com.zallelix.yodayo.ui.screens.userProfile.profileMenu.UserProfileMenuAdapter
import com.zallelix.yodayo.ui.screens.userProfile.profileMenu.UserProfileMenuFragment
import androidx.recyclerview.widget.ConcatAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J73: the credit balance opened from the profile menu shows the balance the stand-in keeps and the
 * user's credit history, a spend with its minus sign; its subscription card's Upgrade opens the purchase
 * sheet with the store's plans.
 */
@RunWith(RobolectricTestRunner::class)
class CreditBalanceTest {

    @Test
    fun showsTheBalanceAndTheHistory() {
        GenerationApp.start().use { controller ->
            val activity = controller.get()
            // Uuid of the account the tip is sent to; it is also passed as the second argument.
            val bob = "a1000000-0000-4000-8000-000000000002"
            // Sent before the menu opens, so that the balance screen's first load already includes
            // the spend the "-2" check looks for.
            runBlocking { YoUserRepository().sendTips(bob, bob, YoTipsSendRequest(2, null)) }
            // Selecting the bottom navigation item navigates to the profile menu, and idle runs
            // that navigation.
            activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.userProfileMenuFragment
            GenerationApp.idle()
            val menu = GenerationApp.waitForScreen<UserProfileMenuFragment>(activity, R.id.userProfileMenuFragment)
            val menuList = menu.requireView().findViewById<RecyclerView>(R.id.menuRV)!!
            // The menu is laid out inside the wait so that its rows exist once the credit balance
            // entry arrives.
            waitUntil("the profile menu") {
                GenerationApp.layout(menu.requireView())
                (menuList.adapter as UserProfileMenuAdapter).items.any { it is UIMenu && it.type == UIMenuType.CREDIT_BALANCE }
            }
            // The entry is found by its type, not its position, and scrolling plus layout then
            // make its holder clickable.
            val row = (menuList.adapter as UserProfileMenuAdapter).items.indexOfFirst { it is UIMenu && it.type == UIMenuType.CREDIT_BALANCE }
            menuList.scrollToPosition(row)
            GenerationApp.layout(menu.requireView())
            click(menuList.findViewHolderForAdapterPosition(row)!!.itemView)

            val balance = waitForChild<UserCreditsBalanceFragment>(menu)
            val list = balance.requireView().findViewById<RecyclerView>(R.id.balanceRV)!!
            // The sub-adapters are read by type, because the check needs each one's own items.
            val adapters = (list.adapter as ConcatAdapter).adapters
            val cards = adapters.filterIsInstance<UserCreditsBalanceAdapter>().first()
            val history = adapters.filterIsInstance<PurchaseHistoryAdapter>().first()
            // Both parts load separately, so the wait needs the balance card and at least one
            // history item.
            waitUntil("the balance and the history") {
                GenerationApp.layout(balance.requireView())
                cards.items.any { it is UICreditBalance } && history.items.isNotEmpty()
            }
            // The balance comes as a string, so it is compared with credits() turned into text.
            val shown = (cards.items.first { it is UICreditBalance } as UICreditBalance).balance.get()
            assertTrue(shown == credits().toString())
            // The balance must also be drawn as text on the screen, not only held by the adapter.
            assertTrue(findText(balance.requireView(), shown!!) != null)
            assertTrue(history.items.all { it is UIPurchaseHistory })
            // cards.itemCount is the first list position past the balance adapter, so the first
            // history rows are laid out before the "-2" search.
            list.scrollToPosition(cards.itemCount)
            GenerationApp.layout(balance.requireView())
            assertTrue(findText(balance.requireView(), "-2") != null)

            // The balance adapter comes first in the list, so its positions are the list's.
            val summary = cards.items.indexOfFirst { it is UIUserSubscriptionSummary }
            list.scrollToPosition(summary)
            GenerationApp.layout(balance.requireView())
            // The click goes to Upgrade inside the subscription card, not to the card itself.
            click(list.findViewHolderForAdapterPosition(summary)!!.itemView.findViewById(R.id.upgradeBtn)!!)
            // The sheet opens as a child of the balance fragment and must show the store's $9.99
            // plan.
            PurchaseSheet.waitForPrices(waitForChild<GooglePurchaseFragment>(balance), "$9.99")
        }
    }
}
