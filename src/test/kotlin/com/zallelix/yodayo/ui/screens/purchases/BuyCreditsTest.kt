/*
 * Opens the purchase sheet from the generator's credit counter and walks through a credit pack
 * purchase. The test waits for the balance and records it, then picks the $1.99 row on the first
 * tab, which must leave a pending purchase with the balance unchanged. It then settles the payment
 * through PurchaseSheet.pay and expects the balance, and the sheet's own count, to rise by exactly
 * 100.
 */
package com.zallelix.yodayo.ui.screens.purchases

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.zallelix.yodayo.R
import com.zallelix.yodayo.ui.screens.generation.GenerationApp
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.click
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.credits
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.waitForChild
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.waitUntil
import com.zallelix.yodayo.ui.screens.purchases.googleOneTime.GooglePurchaseFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J72: the purchase sheet opened from the credit counter lists the store's credit packs with their
 * prices; tapping one leaves a pending (unpaid) purchase that adds nothing. Once paid (the store's
 * side, played by the test) the purchase adds its credits.
 */
@RunWith(RobolectricTestRunner::class)
class BuyCreditsTest {

    @Test
    fun aPurchaseAddsItsCreditsOnceItIsPaid() {
        GenerationApp.start().use { controller ->
            val generator = GenerationApp.openGenerator(controller.get())
            click(generator.requireView().findViewById<View>(R.id.beansContainer)!!)
            val sheet = waitForChild<GooglePurchaseFragment>(generator)
            val beans = sheet.requireView().findViewById<TextView>(R.id.beansCount)!!
            // isShown is needed as well as text, because the count can hold text before its layout
            // is visible.
            waitUntil("the balance") { beans.isShown && beans.text.isNotEmpty() }
            val before = credits()

            val tabs = sheet.requireView().findViewById<TabLayout>(R.id.tabLayout)!!
            // The default tab's price is awaited first, so the tabs exist before the first one is
            // selected.
            PurchaseSheet.waitForPrices(sheet, "$9.99")
            tabs.getTabAt(0)!!.select()
            PurchaseSheet.waitForPrices(sheet, "$1.99", "$7.99", "$24.99")
            val price = GenerationApp.findText(sheet.requireView(), "$1.99")!!
            // The price text is mapped back to its row, and the whole row is clicked, since that
            // row holds the click.
            val row = sheet.requireView().findViewById<RecyclerView>(R.id.purchasesRV)!!.findContainingViewHolder(price)!!
            click(row.itemView)

            waitUntil("the pending purchase") {
                sheet.requireView().findViewById<View>(R.id.pendingLayout)!!.visibility == View.VISIBLE
            }
            // A pending purchase must not add credits, so the balance must equal the recorded
            // value.
            assertEquals(before, credits())

            // The pack is paid by its product id; the waits below tie that id to 100 credits.
            PurchaseSheet.pay(sheet, "credits_100")
            waitUntil("the credits") { credits() == before + 100 }
            // The sheet shows the new balance as a plain number, for example 250 before the
            // payment gives "350".
            waitUntil("the new balance on the sheet") { beans.text.toString() == (before + 100).toString() }
        }
    }
}
