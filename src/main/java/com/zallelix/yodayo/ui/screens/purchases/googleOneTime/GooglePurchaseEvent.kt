package com.zallelix.yodayo.ui.screens.purchases.googleOneTime

import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.zallelix.yodayo.ui.screens.purchases.placeHolder.UICreditsSummaryInfo

/**
 * What the purchase screen is asked to do next while it talks to the billing client.
 */
sealed class GooglePurchaseEvent {
    object ConnectToBillingService : GooglePurchaseEvent()

    class RefreshUI(val loading: Boolean) : GooglePurchaseEvent()

    /**
     * The store details to load for the one-time products and for the subscriptions.
     */
    class RequestProducts(
        val oneTimeParams: QueryProductDetailsParams,
        val subsParams: QueryProductDetailsParams
    ) : GooglePurchaseEvent()

    class UpdateUserCreditsInfo(val userCredits: UICreditsSummaryInfo) : GooglePurchaseEvent()

    /**
     * The rows of the credits tab and of the subscription tabs.
     */
    class UpdateUIItems(
        val credits: ArrayList<Any>,
        val subscriptions: ArrayList<Any>
    ) : GooglePurchaseEvent()

    class ConfirmPurchase(val purchase: Purchase) : GooglePurchaseEvent()

    object ShowSuccessPurchaseDialog : GooglePurchaseEvent()

    class UnconfirmedPurchasesInfo(val purchases: List<Purchase>) : GooglePurchaseEvent()

    object RequestUnfinishedPurchasesBeforeStart : GooglePurchaseEvent()

    class BeginPurchase(val billingParams: BillingFlowParams) : GooglePurchaseEvent()

    object ShowFatalErrorWithRefreshButton : GooglePurchaseEvent()

    object BillingConnectionCompletelyFail : GooglePurchaseEvent()
}
