/*
 * Runs a full-screen bottom sheet that lists Google Play credit packs and subscriptions and
 * carries out purchases. The view model decides what happens and emits GooglePurchaseEvent values
 * on uiPurchaseFlow. processPurchaseFlow turns each event into a BillingClient call or a view
 * change, and the billing listeners pass their results back to the view model, so control loops
 * between the two. The BillingClient is built and connected in the start block and disconnected in
 * onDestroy. purchaseResultEvent gathers analytics fields during the session and is logged on
 * dismiss.
 */
package com.zallelix.yodayo.ui.screens.purchases.googleOneTime

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentGooglePurchaseBinding
import com.zallelix.yodayo.googleServices.analytics.purchase.GooglePurchaseResultEvent
import com.zallelix.yodayo.googleServices.analytics.purchase.PurchaseSourceViewType
import com.zallelix.yodayo.ui.dialogs.baseDialog.DialogBuilder
import com.zallelix.yodayo.ui.dialogs.baseDialog.IDialogListener
import com.zallelix.yodayo.ui.model.purchases.ProductType
import com.zallelix.yodayo.ui.model.purchases.UIProduct
import com.zallelix.yodayo.ui.model.purchases.UIProductsPages
import com.zallelix.yodayo.ui.screens.generation.ImageGenerationFragment
import com.zallelix.yodayo.ui.screens.purchases.balance.UserCreditsBalanceFragment
import com.zallelix.yodayo.ui.screens.tavern.characters.CharactersFeedFragment
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.fullScreen
import com.zallelix.yodayo.yoUtils.launchInAppReview
import com.zallelix.yodayo.yoUtils.launchOnStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Implements IPurchasesListener so PurchasesAdapter rows can report purchase button taps back to
 * this fragment.
 */
class GooglePurchaseFragment : BottomSheetDialogFragment(), IPurchasesListener {

    /**
     * Holds the view binding only between onCreateView and onDestroyView. Reading binding outside
     * that window throws, which is why the async callbacks check _binding first.
     */
    private var _binding: FragmentGooglePurchaseBinding? = null
    private val binding
        get() = _binding!!

    /**
     * Scoped to this fragment with viewModels(), so its state outlives view recreation for as long
     * as the fragment lives.
     */
    private val viewModel: GooglePurchaseViewModel by viewModels()

    companion object {
        const val TAG = "GOOGLE_ONE_TIME_PURCHASE"
        const val KEY_SOURCE_VIEW_TYPE= "KEY_SOURCE_VIEW_TYPE"
        // Stores the enum constant's name in the arguments so that onDismiss can turn it back into
        // the constant with valueOf.
        @JvmStatic
        fun newInstance(sourceView: PurchaseSourceViewType) =
            GooglePurchaseFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_SOURCE_VIEW_TYPE, sourceView.name)
                }
            }
    }

    /**
     * Null until the start block builds it. Every use except requestProducts goes through a safe
     * call; requestProducts assumes the client has already been built.
     */
    var billingClient: BillingClient? = null

    var analyticInstance: FirebaseAnalytics? = null
    /**
     * Firebase analytics is created only when Play services report SUCCESS. Otherwise
     * analyticInstance stays null and sendPurchaseEvent logs nothing.
     */
    var isGoogleServicesAvailable: Boolean = false

    /**
     * Filled in over the session: purchaseComplete is set on a successful purchase, and screenName
     * and sourceView are set on dismiss, just before the bundle is sent.
     */
    var purchaseResultEvent = GooglePurchaseResultEvent()


    /**
     * Receives the outcome of launchBillingFlow and any other purchase updates Play delivers, and
     * hands them to the view model unchanged.
     */
    private val purchasesUpdatedListener =  PurchasesUpdatedListener { billingResult, list ->
        viewModel.processPurchaseUpdate(billingResult,list)
    }



    /**
     * Closes the Play billing connection when the fragment itself is destroyed, not when only its
     * view goes away.
     */
    override fun onDestroy() {
        super.onDestroy()
        billingClient?.endConnection()
    }


    private lateinit var mAdapter: PurchasesAdapter
    override fun onStart() {
        super.onStart()
        dialog.fullScreen(requireContext(), requireView())
    }

    /**
     * After this point binding must not be read. processPurchaseFlow and the delayed loader check
     * both guard against that.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGooglePurchaseBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tabLayout.apply {
            addTab(newTab().setText(R.string.One_Time).setTag(ProductType.CREDITS))
            addTab(newTab().setText(R.string.Month).setTag(ProductType.SUBSCRIPTION_MONTHLY))
            addTab(newTab().setText(R.string.Year).setTag(ProductType.SUBSCRIPTION_YEARLY))
            // Month (index 1) is selected before the listener is attached, so this first selection
            // does not run processTabSelection.
            selectTab(getTabAt(1))
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    processTabSelection(tab)
                }
                override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
                override fun onTabReselected(tab: TabLayout.Tab?) = Unit
            })
        }

        isGoogleServicesAvailable = (ConnectionResult.SUCCESS == GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(requireContext()))
        if (isGoogleServicesAvailable) { analyticInstance = FirebaseAnalytics.getInstance(requireActivity().applicationContext) }
        binding.close.setOnClickListener {
            dismiss()
        }
        // The adapter starts empty. Items arrive through updateUIItemsList or processTabSelection.
        mAdapter = PurchasesAdapter(mutableListOf(),this)
        binding.purchasesRV.adapter = mAdapter
        binding.purchasesRV.layoutManager = LinearLayoutManager(requireContext())
        // Tapping the pending-purchase banner queries owned subscriptions again. The answer
        // reaches the view model through purchaseResponseListener.
        binding.pendingLayout.setOnClickListener {
            requestUnfinishedProducts()
        }

        // Shows the spinner, then builds a client that accepts pending one-time purchases and
        // opens the connection. The connection outcome arrives in billingClientStateListener.
        // Credits are requested right away, without waiting for the connection.
        launchOnStart {
            processRefreshState(loading = true)
            billingClient = BillingClient.newBuilder(requireContext())
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases(PendingPurchasesParams
                    .newBuilder()
                    .enableOneTimeProducts()
                    .build())
                .build()
            billingClient?.startConnection(billingClientStateListener)
            viewModel.requestUserCredits()
        }
        // Every UI action driven by the view model passes through processPurchaseFlow.
        collectSharedFlow(viewModel.uiPurchaseFlow){
            processPurchaseFlow(it)
        }
    }

    /**
     * Rebuilds the list for the chosen tab from the view model's saved products. For CREDITS the
     * adapter always receives the saved list. For a subscription tab, the list is replaced only
     * when the first row is not already a UIProductsPages. The saved pages are then switched to
     * monthly or yearly, and the features of the first saved pages item are pushed with
     * replaceFeatures.
     */
    private fun processTabSelection(tab: TabLayout.Tab?) {
        // A tab without a ProductType tag is ignored.
        val type = tab?.tag as? ProductType?
        if (type == null) return

        val savedItems = viewModel.getSavedProducts(type)
        val currentFeatureItem = mAdapter.getItems().getOrNull(0)
        if (type == ProductType.CREDITS || currentFeatureItem == null || currentFeatureItem !is UIProductsPages){
            mAdapter.refresh(savedItems)
        }
        if (type == ProductType.SUBSCRIPTION_MONTHLY){
            savedItems.filterIsInstance<UIProductsPages>().forEach { item->
                item.switchToMonthly()
            }
        }
        if (type == ProductType.SUBSCRIPTION_YEARLY){
            savedItems.filterIsInstance<UIProductsPages>().forEach { item->
                item.switchToYearly()
            }
        }
        // If no pages item is saved, replaceFeatures receives an empty list.
        if (type == ProductType.SUBSCRIPTION_MONTHLY || type ==ProductType.SUBSCRIPTION_YEARLY) {
            val items = savedItems.firstOrNull { it is UIProductsPages } as? UIProductsPages?
            val featureItems = items?.getFeatures() ?: arrayListOf()
            mAdapter.replaceFeatures(featureItems)
        }
    }

    /**
     * Dispatches each view model event. Events that arrive after the view is gone or the fragment
     * is detached are dropped here. Both error events lead to the same dialog.
     */
    private fun processPurchaseFlow(it: GooglePurchaseEvent) {
        if (_binding == null || !isAdded) return
            when(it){
                is GooglePurchaseEvent.ConnectToBillingService->{
                    billingClient?.startConnection(billingClientStateListener)
                }
                is GooglePurchaseEvent.RefreshUI->{
                    processRefreshState(it.loading)
                }
                is GooglePurchaseEvent.RequestProducts->{
                    requestProducts(it)
                }
                is GooglePurchaseEvent.UpdateUserCreditsInfo->{ updateCreditsCount(it)
                }
                is GooglePurchaseEvent.UpdateUIItems->{
                    updateUIItemsList(it)
                }
                is GooglePurchaseEvent.ConfirmPurchase->{
                    confirmPurchase(it.purchase)
                }
                is GooglePurchaseEvent.ShowSuccessPurchaseDialog->{
                    showSuccessPurchaseDialog()
                }
                is GooglePurchaseEvent.UnconfirmedPurchasesInfo->{
                    processUnconfirmedPurchase(it)
                }
                is GooglePurchaseEvent.RequestUnfinishedPurchasesBeforeStart->{
                    requestUnfinishedProducts()
                }
                is GooglePurchaseEvent.BeginPurchase->{
                    beginPurchase(it)
                }
                is GooglePurchaseEvent.ShowFatalErrorWithRefreshButton->{
                    processErrorStateWithRefreshButton()
                }
                is GooglePurchaseEvent.BillingConnectionCompletelyFail->{
                    processErrorStateWithRefreshButton()
                }
            }

    }

    /**
     * Forwards both setup completion and disconnection to the view model. A disconnect carries a
     * default BillingResult because that callback supplies none.
     */
    private val billingClientStateListener: BillingClientStateListener = object :
        BillingClientStateListener {
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            viewModel.billingConnectionStateChanged(YoBillingConnectionStatus.CONNECTED,billingResult)
        }
        override fun onBillingServiceDisconnected() {
            viewModel.billingConnectionStateChanged(YoBillingConnectionStatus.DISCONNECTED,BillingResult())
        }
    }
    /**
     * Receives the queryPurchasesAsync results requested by requestUnfinishedProducts and passes
     * them to the view model.
     */
    private val purchaseResponseListener =  PurchasesResponseListener { billingResult, mutableList ->
        viewModel.processPurchasesResponse(billingResult,mutableList)
    }

    /**
     * Shows the summed credit count and makes the label visible on the first update.
     */
    private fun updateCreditsCount(it: GooglePurchaseEvent.UpdateUserCreditsInfo){
        binding.beansCount.text = it.userCredits.summaryCount.toString()
        binding.beansCount.visibility = View.VISIBLE
    }

    /**
     * The banner is shown only when the view model reports at least one unconfirmed purchase. The
     * loader made visible in requestUnfinishedProducts is hidden 500 ms later. This happens only
     * if the view still exists, since the coroutine can outlast the view.
     */
    private fun processUnconfirmedPurchase(it: GooglePurchaseEvent.UnconfirmedPurchasesInfo) {
        if (it.purchases.isEmpty()){
            binding.pendingLayout.visibility = View.GONE
        } else if (it.purchases.isNotEmpty()){
            binding.pendingLayout.visibility = View.VISIBLE
        }
        lifecycleScope.launch {
            delay(500L)
            if (isAdded && _binding!=null){
                binding.pendingLayoutInclude.loader.visibility = View.GONE
            }

        }
    }

    /**
     * Both error events land here. Dismissing the message also dismisses this sheet, so the user
     * leaves the purchase screen.
     */
    private fun processErrorStateWithRefreshButton() {
        val dialogListener = object : IDialogListener {
            override fun onDialogDismissed() {
                dismiss()
            }
        }
        DialogBuilder.showSimpleMessageDialogWithListener(requireContext(), "Billing error", "Google Payments is not supported on your phone",dialogListener )
    }

    /**
     * Hides the spinner and shows either the credits list or the subscriptions list, depending on
     * the tab the view model reports. Any other type leaves the adapter unchanged.
     */
    private fun updateUIItemsList(uiData: GooglePurchaseEvent.UpdateUIItems) {
        processRefreshState(false)
        when (viewModel.getSelectedTab()){
             ProductType.CREDITS -> {
                 mAdapter.refresh(uiData.credits)
             }
             ProductType.SUBSCRIPTION_MONTHLY,ProductType.SUBSCRIPTION_YEARLY ->{
                 mAdapter.refresh(uiData.subscriptions)
             }
             else ->{}
        }

    }

    /**
     * The spinner and the content are mutually exclusive: while loading, both the list and the
     * tabs are hidden.
     */
    fun processRefreshState(loading: Boolean){
        binding.progress.visibility = if (loading) View.VISIBLE else View.GONE
        binding.purchasesRV.visibility = if (loading) View.GONE else View.VISIBLE
        binding.tabLayout.visibility = if (loading) View.GONE else View.VISIBLE
    }


    /**
     * Only subscription purchases are queried here. The loader stays visible until
     * processUnconfirmedPurchase hides it.
     */
    private fun requestUnfinishedProducts() {
        var purchaseQueryParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        binding.pendingLayoutInclude.loader.visibility = View.VISIBLE
        billingClient?.queryPurchasesAsync(purchaseQueryParams, purchaseResponseListener)
    }

    /**
     * Queries one-time and subscription details one after the other on the IO dispatcher, then
     * hands both results to the view model together. The coroutine runs in lifecycleScope, so it
     * is cancelled when the fragment is destroyed.
     */
    private fun requestProducts(requestData: GooglePurchaseEvent.RequestProducts) {
        lifecycleScope.launch {
            val oneTimeProductDetailsResult = withContext(Dispatchers.IO){
                billingClient!!.queryProductDetails(requestData.oneTimeParams)
            }
            val subProductDetailsResult = withContext(Dispatchers.IO){
                billingClient!!.queryProductDetails(requestData.subsParams)
            }
            viewModel.processProductsDetailsResult(oneTimeProductDetailsResult,subProductDetailsResult)
        }
    }


    override fun onPurchaseButtonClick(product: UIProduct) {
        viewModel.beginPurchase(product)
    }

    /**
     * launchBillingFlow only opens Play's purchase screen, and its returned result is only logged.
     * The actual purchase outcome arrives later through purchasesUpdatedListener.
     */
    private fun beginPurchase(purchaseData: GooglePurchaseEvent.BeginPurchase) {
        val responseCode = billingClient?.launchBillingFlow(requireActivity(),purchaseData.billingParams)
        Timber.tag(TAG).d("beginPurchaseResult: $responseCode")
    }

    /**
     * Acknowledges the purchase token with the suspending billing extension inside lifecycleScope.
     * The returned result is not read.
     */
    @Deprecated("Done on server, do not use in prod")
    private fun confirmPurchase(purchase: Purchase) {
        lifecycleScope.launch {
            val acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
            billingClient?.acknowledgePurchase(acknowledgeParams)
        }
    }

    /**
     * Logs nothing when analytics were never created because Play services were unavailable.
     */
    fun sendPurchaseEvent() {
        analyticInstance?.logEvent("moescape_google_purchase",purchaseResultEvent.bundle)
    }

    /**
     * Marks the analytics event as complete, shows the success dialog and asks the activity to
     * start the in-app review flow.
     */
    private fun showSuccessPurchaseDialog() {
        if (_binding == null || !isAdded) return
        purchaseResultEvent.purchaseComplete = true
        DialogBuilder.showSuccessPurchaseDialog(requireContext())
        requireActivity().launchInAppReview()
    }

    /**
     * Tells the known parent screens to reload their credit balance and records which screen it
     * was; any other parent leaves screenName unchanged. The analytics event is sent only when
     * there is a parent fragment, so a sheet with no parent fragment logs nothing.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (this.parentFragment is UserCreditsBalanceFragment){
            purchaseResultEvent.screenName =UserCreditsBalanceFragment::class.simpleName ?: ""
            (this.parentFragment as UserCreditsBalanceFragment).refresh()
        }
        if (this.parentFragment is ImageGenerationFragment){
            purchaseResultEvent.screenName =ImageGenerationFragment::class.simpleName ?: ""
            (this.parentFragment as ImageGenerationFragment).updateCreditCount()
        }

        if (this.parentFragment is CharactersFeedFragment){
            purchaseResultEvent.screenName =CharactersFeedFragment::class.simpleName ?: ""
            (this.parentFragment as CharactersFeedFragment).updateCreditCount()
        }

        if (this.parentFragment != null){
            // A missing argument falls back to "UNKNOWN_VIEW". valueOf throws for a name that is
            // not a PurchaseSourceViewType constant, and newInstance only ever stores a valid
            // constant name.
            val type: PurchaseSourceViewType = arguments?.getString(KEY_SOURCE_VIEW_TYPE, "UNKNOWN_VIEW")?.let {
                PurchaseSourceViewType.valueOf(it)
            } ?:  PurchaseSourceViewType.UNKNOWN_VIEW
            purchaseResultEvent.sourceView = type
            sendPurchaseEvent()
        }
    }

}
