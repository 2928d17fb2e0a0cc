/*
 * Takes billing-connection, purchase and push-token callbacks and runs the work for each in a
 * coroutine on viewModelScope. Billing events go to onBillingConnectionStateChanged and
 * onProcessPurchasesResponse along with this ViewModel. Purchase events for the UI travel through
 * a shared flow.
 */
package com.zallelix.yodayo.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.zallelix.yodayo.rest.api.notifications.model.YoPushToken
import com.zallelix.yodayo.ui.screens.purchases.googleOneTime.GooglePurchaseEvent
import com.zallelix.yodayo.ui.screens.purchases.googleOneTime.YoBillingConnectionStatus
import com.zallelix.yodayo.ui.useCases.notifications.RequestNotificationsUseCase
import com.zallelix.yodayo.ui.useCases.purchases.RequestProductsUseCase

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class AppActivityViewModel: ViewModel() {
    var mConnectionAttempts = 0
    val requestNotificationsUseCase = RequestNotificationsUseCase()
    /**
     * Created with no replay and no buffer, so an event emitted while nothing collects is dropped,
     * and a late collector never sees earlier events.
     */
    val _uiPurchaseFlow = MutableSharedFlow<GooglePurchaseEvent>()
    /**
     * Read-only view for collectors; only code holding _uiPurchaseFlow can emit.
     */
    val uiPurchaseFlow = _uiPurchaseFlow.asSharedFlow()
    val productsUseCase = RequestProductsUseCase()

    fun billingConnectionStateChanged(
        status: YoBillingConnectionStatus,
        billingResult: BillingResult
    ) {
        // Launching here lets the billing callback return at once, and the work is cancelled if
        // the ViewModel is cleared first.
        viewModelScope.launch {
            // The ViewModel itself is passed as the third argument.
            onBillingConnectionStateChanged(status, billingResult, this@AppActivityViewModel)
        }
    }




    fun processPurchasesResponse(
        billingResult: BillingResult, purchases: List<Purchase?>
    ) {
        viewModelScope.launch {
            onProcessPurchasesResponse(
                billingResult, purchases, this@AppActivityViewModel)
        }
    }


    fun updatePushToken(create: Boolean, deviceId: String, pushToken: YoPushToken) {
        viewModelScope.launch {
            // Runs in viewModelScope, so registration stops if the ViewModel is cleared before the
            // call finishes.
            requestNotificationsUseCase.registerPushToken(deviceId, pushToken)
        }
    }
}
