package com.zallelix.yodayo.ui.screens.purchases

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.zallelix.yodayo.R
import com.zallelix.yodayo.StubBackend
import com.zallelix.yodayo.ui.screens.generation.GenerationApp
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.click
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.credits
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.waitForChild
import com.zallelix.yodayo.ui.screens.generation.GenerationApp.waitUntil
import com.zallelix.yodayo.ui.screens.purchases.googleOneTime.GooglePurchaseFragment
import com.zallelix.yodayo.ui.screens.purchases.googleOneTime.GooglePurchaseViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J72: the purchase sheet opened from the credit counter hands the store's purchases to the
 * stand-in. A purchase the store was paid for adds its credits; one it was not paid for stays
 * pending and adds nothing. (No store answers here: the test plays the store's side.)
 */
@RunWith(RobolectricTestRunner::class)
class BuyCreditsTest {

    private fun purchase(productId: String, token: String) = Purchase(
        """{"orderId":"GPA.$token","packageName":"com.zallelix.yodayo","productId":"$productId",""" +
            """"purchaseTime":1700000000000,"purchaseState":0,"purchaseToken":"$token","acknowledged":false}""",
        "signature"
    )

    private fun openPurchases(controller: org.robolectric.android.controller.ActivityController<com.zallelix.yodayo.ui.AppActivity>): GooglePurchaseFragment {
        val generator = GenerationApp.openGenerator(controller.get())
        click(generator.requireView().findViewById<View>(R.id.beansContainer)!!)
        val sheet = waitForChild<GooglePurchaseFragment>(generator)
        val beans = sheet.requireView().findViewById<TextView>(R.id.beansCount)!!
        waitUntil("the balance") { beans.isShown && beans.text.isNotEmpty() }
        return sheet
    }

    private val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()

    @Test
    fun aPaidPurchaseAddsItsCredits() {
        GenerationApp.start().use { controller ->
            val sheet = openPurchases(controller)
            val before = credits()

            StubBackend.payPurchase("credits_100", "token-paid-1")
            ViewModelProvider(sheet)[GooglePurchaseViewModel::class.java]
                .processPurchaseUpdate(ok, listOf(purchase("credits_100", "token-paid-1")))

            waitUntil("the credits") { credits() == before + 100 }
            val beans = sheet.requireView().findViewById<TextView>(R.id.beansCount)!!
            waitUntil("the new balance on the sheet") { beans.text.toString() == (before + 100).toString() }
        }
    }

    @Test
    fun anUnpaidPurchaseStaysPending() {
        GenerationApp.start().use { controller ->
            val sheet = openPurchases(controller)
            val before = credits()

            ViewModelProvider(sheet)[GooglePurchaseViewModel::class.java]
                .processPurchaseUpdate(ok, listOf(purchase("credits_100", "token-unpaid-1")))

            waitUntil("the pending purchase") {
                sheet.requireView().findViewById<View>(R.id.pendingLayout)!!.visibility == View.VISIBLE
            }
            assertEquals(before, credits())
        }
    }
}
