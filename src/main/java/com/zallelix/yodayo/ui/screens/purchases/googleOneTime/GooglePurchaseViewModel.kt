package com.zallelix.yodayo.ui.screens.purchases.googleOneTime

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.zallelix.yodayo.AppConstants
import com.zallelix.yodayo.rest.api.products.model.YoGooglePlayProduct
import com.zallelix.yodayo.rest.api.products.model.YoPurchaseConfirmationRequest
import com.zallelix.yodayo.rest.api.user.model.YoSubscriptionPlan
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.purchases.ProductType
import com.zallelix.yodayo.ui.model.purchases.UIProduct
import com.zallelix.yodayo.ui.model.purchases.UIProductsPages
import com.zallelix.yodayo.ui.useCases.credits.CreditsUseCase
import com.zallelix.yodayo.ui.useCases.purchases.RequestProductsUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The purchase screen's side of Google Play Billing: the products the server sells matched with the
 * store's details, starting a purchase, and handing paid purchases to the server, which checks them
 * with the store and credits the user. The screen owns the billing client and does what the events
 * of uiPurchaseFlow ask.
 */
class GooglePurchaseViewModel : ViewModel() {

    private val productsUseCase = RequestProductsUseCase()
    private val creditsUseCase = CreditsUseCase()

    private val _uiPurchaseFlow = MutableSharedFlow<GooglePurchaseEvent>()
    val uiPurchaseFlow: SharedFlow<GooglePurchaseEvent> = _uiPurchaseFlow.asSharedFlow()

    private var connectionAttempts = 0

    /**
     * The tab shown; the screen opens on the monthly subscriptions.
     */
    private var selectedTab: ProductType = ProductType.SUBSCRIPTION_MONTHLY

    private var creditProducts: List<YoGooglePlayProduct> = emptyList()
    private var subscriptionPlans: List<YoSubscriptionPlan> = emptyList()

    private val savedCredits = arrayListOf<Any>()
    private val savedSubscriptions = arrayListOf<Any>()

    fun getSelectedTab(): ProductType = selectedTab

    /**
     * The rows of the tab the user switched to, which becomes the selected tab.
     */
    fun getSavedProducts(type: ProductType): ArrayList<Any> {
        selectedTab = type
        return when (type) {
            ProductType.CREDITS -> savedCredits
            ProductType.SUBSCRIPTION_MONTHLY, ProductType.SUBSCRIPTION_YEARLY -> savedSubscriptions
        }
    }

    fun requestUserCredits() {
        viewModelScope.launch {
            when (val result = creditsUseCase.getCurrentState()) {
                is UIResultWrapper.Success -> _uiPurchaseFlow.emit(GooglePurchaseEvent.UpdateUserCreditsInfo(result.value))
                is UIResultWrapper.Error -> Timber.tag(AppConstants.BILLING_TAG).d("credits: ${result.error}")
            }
        }
    }

    /**
     * Once connected, purchases the store still holds unfinished are asked for and the products
     * are loaded. A lost connection is retried up to BILLING_MAX_RECONNECTION_RETRIES times; a
     * failed setup ends billing on this screen.
     */
    fun billingConnectionStateChanged(status: YoBillingConnectionStatus, billingResult: BillingResult) {
        viewModelScope.launch {
            Timber.tag(AppConstants.BILLING_TAG).d("billing connection: $status ${billingResult.responseCode}")
            when (status) {
                YoBillingConnectionStatus.CONNECTED -> {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        connectionAttempts = 0
                        _uiPurchaseFlow.emit(GooglePurchaseEvent.RequestUnfinishedPurchasesBeforeStart)
                        requestProducts()
                    } else {
                        _uiPurchaseFlow.emit(GooglePurchaseEvent.BillingConnectionCompletelyFail)
                    }
                }

                YoBillingConnectionStatus.DISCONNECTED -> {
                    if (connectionAttempts < AppConstants.BILLING_MAX_RECONNECTION_RETRIES) {
                        connectionAttempts++
                        _uiPurchaseFlow.emit(GooglePurchaseEvent.ConnectToBillingService)
                    } else {
                        _uiPurchaseFlow.emit(GooglePurchaseEvent.BillingConnectionCompletelyFail)
                    }
                }
            }
        }
    }

    /**
     * The server says what is sold; the store is then asked for the details (prices, offers) of
     * those products.
     */
    private suspend fun requestProducts() {
        val products = productsUseCase.getProducts()
        val plans = productsUseCase.getSubscriptions()
        if (products !is UIResultWrapper.Success || plans !is UIResultWrapper.Success) {
            _uiPurchaseFlow.emit(GooglePurchaseEvent.ShowFatalErrorWithRefreshButton)
            return
        }
        creditProducts = products.value.products.orEmpty().filter { it.product_id != null }
        subscriptionPlans = plans.value.subscription_plans.orEmpty().filter { it.name != null }
        if (creditProducts.isEmpty() || subscriptionPlans.isEmpty()) {
            _uiPurchaseFlow.emit(GooglePurchaseEvent.ShowFatalErrorWithRefreshButton)
            return
        }
        _uiPurchaseFlow.emit(
            GooglePurchaseEvent.RequestProducts(
                oneTimeParams = detailsParams(creditProducts.mapNotNull { it.product_id }, BillingClient.ProductType.INAPP),
                subsParams = detailsParams(subscriptionPlans.mapNotNull { it.name }, BillingClient.ProductType.SUBS)
            )
        )
    }

    private fun detailsParams(ids: List<String>, type: String): QueryProductDetailsParams =
        QueryProductDetailsParams.newBuilder()
            .setProductList(ids.map {
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(it)
                    .setProductType(type)
                    .build()
            })
            .build()

    /**
     * Credit packs become rows in the server's order; subscription plans the store knows become one
     * page each of the subscriptions pager.
     */
    fun processProductsDetailsResult(oneTime: ProductDetailsResult, subscriptions: ProductDetailsResult) {
        viewModelScope.launch {
            val oneTimeDetails = oneTime.productDetailsList.orEmpty()
            val subsDetails = subscriptions.productDetailsList.orEmpty()

            savedCredits.clear()
            creditProducts.forEach { product ->
                oneTimeDetails.firstOrNull { it.productId == product.product_id }?.let { details ->
                    savedCredits.add(UIProduct(details, oneTime = product))
                }
            }

            savedSubscriptions.clear()
            val pages = subscriptionPlans.mapNotNull { plan ->
                subsDetails.firstOrNull { it.productId == plan.name }?.let { UIProduct(it, subscriptionPlan = plan) }
            }
            if (pages.isNotEmpty()) {
                val productsPages = UIProductsPages(pages)
                if (selectedTab == ProductType.SUBSCRIPTION_YEARLY) productsPages.switchToYearly()
                savedSubscriptions.add(productsPages)
                savedSubscriptions.addAll(productsPages.getFeatures())
            }

            _uiPurchaseFlow.emit(GooglePurchaseEvent.UpdateUIItems(ArrayList(savedCredits), ArrayList(savedSubscriptions)))
        }
    }

    /**
     * A new subscription replaces the one the user holds, which the store needs to know.
     */
    fun beginPurchase(product: UIProduct) {
        viewModelScope.launch {
            val current = savedSubscriptions.filterIsInstance<UIProductsPages>()
                .flatMap { it.products }
                .firstOrNull { it.isMySubscription }
            val params = if (product.productType == ProductType.CREDITS) {
                product.getBillingParams(null, null)
            } else {
                product.getBillingParams(current?.productId, current?.purchaseToken)
            }
            _uiPurchaseFlow.emit(GooglePurchaseEvent.BeginPurchase(params))
        }
    }

    /**
     * The outcome of a purchase flow the user went through.
     */
    fun processPurchaseUpdate(billingResult: BillingResult, purchases: List<Purchase>?) {
        viewModelScope.launch {
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> confirmPurchases(purchases.orEmpty())
                else -> _uiPurchaseFlow.emit(GooglePurchaseEvent.RefreshUI(false))
            }
        }
    }

    /**
     * The purchases the store holds for the user, asked for when the screen starts or the pending
     * row is tapped.
     */
    fun processPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>) {
        viewModelScope.launch {
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) return@launch
            // An acknowledged subscription is the one the user holds.
            purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED && it.isAcknowledged }
                .forEach { purchase ->
                    savedSubscriptions.filterIsInstance<UIProductsPages>().flatMap { it.products }
                        .filter { it.productId in purchase.products }
                        .forEach { it.setAsMySubscription(purchase.purchaseToken, null) }
                }
            confirmPurchases(purchases)
        }
    }

    /**
     * Paid purchases the app has not acknowledged yet go to the server. Those it cannot confirm,
     * and those still pending at the store, are reported as unconfirmed.
     */
    private suspend fun confirmPurchases(purchases: List<Purchase>) {
        val unconfirmed = arrayListOf<Purchase>()
        var confirmed = false
        purchases.forEach { purchase ->
            when {
                purchase.purchaseState == Purchase.PurchaseState.PENDING -> unconfirmed.add(purchase)
                purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged -> {
                    val results = purchase.products.map { productId ->
                        productsUseCase.confirmPurchase(YoPurchaseConfirmationRequest(productId, purchase.purchaseToken))
                    }
                    if (results.all { it is UIResultWrapper.Success }) confirmed = true else unconfirmed.add(purchase)
                }
            }
        }
        _uiPurchaseFlow.emit(GooglePurchaseEvent.UnconfirmedPurchasesInfo(unconfirmed))
        if (confirmed) {
            _uiPurchaseFlow.emit(GooglePurchaseEvent.ShowSuccessPurchaseDialog)
            requestUserCredits()
        }
    }
}
