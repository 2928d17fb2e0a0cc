package com.zallelix.yodayo.ui

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.zallelix.yodayo.AppConstants
import com.zallelix.yodayo.rest.api.products.model.YoPurchaseConfirmationRequest
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.screens.purchases.googleOneTime.GooglePurchaseEvent
import com.zallelix.yodayo.ui.screens.purchases.googleOneTime.YoBillingConnectionStatus
import timber.log.Timber

/**
 * Once connected, the activity is asked for the purchases the store still holds unfinished. A lost
 * connection is retried up to BILLING_MAX_RECONNECTION_RETRIES times; a failed setup or too many
 * retries end billing for this run.
 */
internal suspend fun onBillingConnectionStateChanged(
    status: YoBillingConnectionStatus,
    billingResult: BillingResult,
    viewModel: AppActivityViewModel
) {
    Timber.tag(AppConstants.BILLING_TAG).d("billing connection: $status ${billingResult.responseCode}")
    when (status) {
        YoBillingConnectionStatus.CONNECTED -> {
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                viewModel.mConnectionAttempts = 0
                viewModel._uiPurchaseFlow.emit(GooglePurchaseEvent.RequestUnfinishedPurchasesBeforeStart)
            } else {
                viewModel._uiPurchaseFlow.emit(GooglePurchaseEvent.BillingConnectionCompletelyFail)
            }
        }

        YoBillingConnectionStatus.DISCONNECTED -> {
            if (viewModel.mConnectionAttempts < AppConstants.BILLING_MAX_RECONNECTION_RETRIES) {
                viewModel.mConnectionAttempts++
                viewModel._uiPurchaseFlow.emit(GooglePurchaseEvent.ConnectToBillingService)
            } else {
                viewModel._uiPurchaseFlow.emit(GooglePurchaseEvent.BillingConnectionCompletelyFail)
            }
        }
    }
}

/**
 * Paid purchases the app has not acknowledged yet are sent to the server, which checks them with
 * the store, credits the user and acknowledges them. The success dialog shows when at least one was
 * accepted.
 */
internal suspend fun onProcessPurchasesResponse(
    billingResult: BillingResult,
    purchases: List<Purchase?>,
    viewModel: AppActivityViewModel
) {
    if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) return
    val unconfirmed = purchases.filterNotNull().filter {
        it.purchaseState == Purchase.PurchaseState.PURCHASED && !it.isAcknowledged
    }
    var confirmed = false
    unconfirmed.forEach { purchase ->
        purchase.products.forEach { productId ->
            val result = viewModel.productsUseCase.confirmPurchase(
                YoPurchaseConfirmationRequest(productId, purchase.purchaseToken)
            )
            if (result is UIResultWrapper.Success) confirmed = true
        }
    }
    if (confirmed) {
        viewModel._uiPurchaseFlow.emit(GooglePurchaseEvent.ShowSuccessPurchaseDialog)
    }
}
