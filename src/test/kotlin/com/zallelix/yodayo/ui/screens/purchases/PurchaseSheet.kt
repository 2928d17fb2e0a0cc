package com.zallelix.yodayo.ui.screens.purchases

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.zallelix.yodayo.StubBackend
import com.zallelix.yodayo.ui.screens.generation.GenerationApp
import com.zallelix.yodayo.ui.screens.purchases.googleOneTime.GooglePurchaseFragment

/**
 * The purchase sheet as the user sees it, and the store's side of a payment, which only tests play.
 */
object PurchaseSheet {

    /** Waits until the sheet lists its products with these prices (those of stubs/billing-catalogue.json). */
    fun waitForPrices(sheet: GooglePurchaseFragment, vararg prices: String) {
        GenerationApp.waitUntil("the products with their prices ${prices.toList()}") {
            GenerationApp.layout(sheet.requireView())
            prices.all { GenerationApp.findText(sheet.requireView(), it) != null }
        }
    }

    /**
     * The user pays the newest pending purchase of [productId] that the sheet's store holds: the
     * billing stand-in's purchase is set paid here (it never sets one itself), the backend stand-in
     * learns the token was paid, and the store tells the sheet's listener as it does when a pending
     * purchase completes.
     */
    fun pay(sheet: GooglePurchaseFragment, productId: String) {
        val client = sheet.billingClient!!
        var held: List<Purchase>? = null
        client.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        ) { _, purchases -> held = purchases }
        GenerationApp.waitUntil("the store's purchases") { held != null }
        val purchase = held!!.last { productId in it.products && it.purchaseState == Purchase.PurchaseState.PENDING }
        Purchase::class.java.getDeclaredField("purchaseState").apply { isAccessible = true }
            .setInt(purchase, Purchase.PurchaseState.PURCHASED)
        StubBackend.payPurchase(productId, purchase.purchaseToken)
        val listener = BillingClient::class.java.getDeclaredField("listener").apply { isAccessible = true }
            .get(client) as PurchasesUpdatedListener
        listener.onPurchasesUpdated(BillingResult(), listOf(purchase))
    }
}
