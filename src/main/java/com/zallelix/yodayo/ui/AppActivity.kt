package com.zallelix.yodayo.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.ironsource.mediationsdk.IronSource
import com.zallelix.yodayo.MainActivity
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ActivityAppBinding
import com.zallelix.yodayo.rest.api.notifications.model.YoPushToken
import com.zallelix.yodayo.rest.retrofit.RetrofitFactory
import com.zallelix.yodayo.services.events.DimBackgroundEvent
import com.zallelix.yodayo.services.events.EventManager
import com.zallelix.yodayo.services.events.MenuNavigationEvent
import com.zallelix.yodayo.services.events.NotificationCountEvent
import com.zallelix.yodayo.services.events.SignOutEvent
import com.zallelix.yodayo.services.initialData.InitialDataWorker
import com.zallelix.yodayo.services.preferences.SharedPreferencesManager
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.dialogs.baseDialog.DialogBuilder
import com.zallelix.yodayo.ui.dialogs.baseDialog.IDialogListener
import com.zallelix.yodayo.ui.model.app.AppUpdateSummary
import com.zallelix.yodayo.ui.screens.purchases.googleOneTime.GooglePurchaseEvent
import com.zallelix.yodayo.ui.screens.purchases.googleOneTime.YoBillingConnectionStatus
import com.zallelix.yodayo.yoUtils.hapticConfirm
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The signed-in app: the main graph under a bottom navigation whose items are its root
 * destinations. It also finishes unfinished store purchases, registers the push token and starts
 * the initial data prefetch.
 */
class AppActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAppBinding
    private lateinit var sharedPreferencesManager: SharedPreferencesManager

    private val viewModel: AppActivityViewModel by viewModels()

    private var billingClient: BillingClient? = null

    /**
     * Purchases that complete while the app is open (pending ones) go the same way as those found
     * at start.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        viewModel.processPurchasesResponse(billingResult, purchases.orEmpty())
    }

    private val billingClientStateListener: BillingClientStateListener = object :
        BillingClientStateListener {
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            viewModel.billingConnectionStateChanged(YoBillingConnectionStatus.CONNECTED, billingResult)
        }

        override fun onBillingServiceDisconnected() {
            // This callback carries no result, so a default-constructed BillingResult is passed.
            viewModel.billingConnectionStateChanged(YoBillingConnectionStatus.DISCONNECTED, BillingResult())
        }
    }

    private val purchasesResponseListener = PurchasesResponseListener { billingResult, purchases ->
        viewModel.processPurchasesResponse(billingResult, purchases)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sharedPreferencesManager = SharedPreferencesManager(getSharedPreferences("YO_DAYO_ANDROID", MODE_PRIVATE))

        val navController = binding.navHostFragment.getFragment<NavHostFragment>().navController
        binding.bottomNavigation.setupWithNavController(navController)
        // The bottom navigation shows on the root destinations only.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            binding.bottomNavigation.isVisible = binding.bottomNavigation.menu.findItem(destination.id) != null
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiPurchaseFlow.collect { processPurchaseEvent(it) }
            }
        }
        billingClient = BillingClient.newBuilder(this)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases(PendingPurchasesParams
                .newBuilder()
                .enableOneTimeProducts()
                .build())
            .build()
        billingClient?.startConnection(billingClientStateListener)

        // Registered before the prefetch can post its count, so the badge is not lost before onStart.
        EventBus.getDefault().register(this)
        if (savedInstanceState == null) {
            WorkManager.getInstance(this).enqueue(OneTimeWorkRequestBuilder<InitialDataWorker>().build())
            updatePushToken()
        }
    }

    override fun onResume() {
        super.onResume()
        // The ads SDK follows this activity's resume and pause, so both calls stay paired.
        IronSource.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        IronSource.onPause(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        billingClient?.endConnection()
    }

    private fun processPurchaseEvent(event: GooglePurchaseEvent) {
        when (event) {
            is GooglePurchaseEvent.ConnectToBillingService -> {
                billingClient?.startConnection(billingClientStateListener)
            }
            is GooglePurchaseEvent.RequestUnfinishedPurchasesBeforeStart -> {
                requestUnfinishedPurchases()
            }
            is GooglePurchaseEvent.ShowSuccessPurchaseDialog -> {
                DialogBuilder.showSuccessPurchaseDialog(this)
            }
            else -> Unit
        }
    }

    /**
     * Both one-time products (credits) and subscriptions; each answer goes to the view model.
     */
    private fun requestUnfinishedPurchases() {
        listOf(BillingClient.ProductType.INAPP, BillingClient.ProductType.SUBS).forEach { type ->
            val params = QueryPurchasesParams.newBuilder()
                .setProductType(type)
                .build()
            billingClient?.queryPurchasesAsync(params, purchasesResponseListener)
        }
    }

    /**
     * The device id is made once and kept; the server learns of a new device (create) or of a new
     * token for a known one. Without a configured Firebase there is no token.
     */
    private fun updatePushToken() {
        if (FirebaseApp.getApps(this).isEmpty()) return
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            val savedDeviceId = sharedPreferencesManager.getDeviceUUID()
            val deviceId = savedDeviceId ?: sharedPreferencesManager.createDeviceUUID()
            viewModel.updatePushToken(savedDeviceId == null, deviceId, YoPushToken(token))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMenuNavigationEvent(event: MenuNavigationEvent) {
        binding.bottomNavigation.selectedItemId = event.destinationId
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDimBackgroundEvent(event: DimBackgroundEvent) {
        binding.dimBackground.isVisible = event.dim
    }

    /**
     * The badge sits on the tavern item, whose feed holds the notifications button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotificationCountEvent(event: NotificationCountEvent) {
        binding.bottomNavigation.getOrCreateBadge(R.id.charactersFeedFragment).apply {
            number = event.count
            isVisible = event.count > 0
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHapticSuccessEvent(event: EventManager.HapticSuccessEvent) {
        binding.root.hapticConfirm()
    }

    /**
     * Posted by InitialDataWorker when a newer version is published. Cancel stops the checks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppUpdateEvent(event: AppUpdateSummary) {
        DialogBuilder.showAppUpdateDialog(this, event, object : IDialogListener {
            override fun onPrimaryButtonClick() {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
            }

            override fun onSecondaryButtonClick() {
                sharedPreferencesManager.setNeedToCheckVersion(false)
            }

            override fun onDialogDismissed() = Unit
        })
    }

    /**
     * With an error the user sees why first. The saved session and the user in memory are dropped
     * and the launcher starts over at sign-in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSignOutEvent(event: SignOutEvent) {
        val error = event.error
        if (error == null) {
            signOut()
            return
        }
        DialogBuilder.showAuthErrorDialog(this, error, object : IDialogListener {
            override fun onDialogDismissed() {
                signOut()
            }
        })
    }

    private fun signOut() {
        sharedPreferencesManager.logout()
        UserLocalManager.logout()
        RetrofitFactory.cookieInterceptor.addUserPreferences(sharedPreferencesManager.getSavedPreferences())
        startActivity(Intent(this, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        })
        finish()
    }
}
