/*
 * Presents a full-screen bottom sheet with one list: the user's credit balance rows, followed by
 * their purchase history. On start it shows the refresh spinner and asks the view model for
 * balance info. Results arrive on shared flows that stop the spinner and fill both adapters, while
 * later history pages loaded by scrolling replace the history list. Clicks on balance rows come
 * back through IUserBalanceListener and either open a purchase screen, claim beans through the
 * view model, open the store's subscription page in a browser or show an info dialog.
 */
package com.zallelix.yodayo.ui.screens.purchases.balance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.databinding.FragmentUserCreditsBalanceBinding
import com.zallelix.yodayo.googleServices.analytics.purchase.PurchaseSourceViewType
import com.zallelix.yodayo.ui.dialogs.baseDialog.DialogBuilder
import com.zallelix.yodayo.ui.model.subscription.UIUserSubscriptionSummary
import com.zallelix.yodayo.yoUtils.recyclerView.PaginatedScrollListener
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationListener
import com.zallelix.yodayo.yoUtils.asUri
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.fullScreen
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.openInBrowser
import com.zallelix.yodayo.yoUtils.runIfSafe
import com.zallelix.yodayo.yoUtils.showPurchaseScreen
import com.zallelix.yodayo.yoUtils.showRestError

class UserCreditsBalanceFragment : BottomSheetDialogFragment(), IUserBalanceListener {

    private var _binding: FragmentUserCreditsBalanceBinding? = null
    /**
     * Throws when _binding is null, that is before onCreateView or after onDestroyView, so it must
     * only be read while the view exists.
     */
    private val binding get() = _binding!!
    private val viewModel by viewModels<UserCreditsBalanceViewModel>()
    private lateinit var mAdapter: ConcatAdapter
    private lateinit var mBalanceAdapter: UserCreditsBalanceAdapter
    private lateinit var mHistoryAdapter: PurchaseHistoryAdapter

    override fun onStart() {
        super.onStart()
        // Runs in onStart rather than onCreate because both the dialog and requireView() must
        // already exist here.
        dialog.fullScreen(requireContext(), requireView())
    }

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
        _binding = FragmentUserCreditsBalanceBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.back.setOnClickListener { dismiss() }
        mBalanceAdapter = UserCreditsBalanceAdapter(arrayListOf(), this)
        mHistoryAdapter = PurchaseHistoryAdapter(arrayListOf())
        // Adapter order sets row order: all balance rows are laid out above the history rows in
        // the single RecyclerView.
        mAdapter = ConcatAdapter(mBalanceAdapter, mHistoryAdapter)
        binding.balanceRV.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(requireContext())
            addOnScrollListener(PaginatedScrollListener(object : YoPaginationListener {
                override fun loadMore() {
                    // Skips the page request while the view model's canMakeQuery is false.
                    if (viewModel.canMakeQuery.not()) return
                    viewModel.loadMoreHistory()
                }
            }))
        }
        binding.refreshLayout.setOnRefreshListener {
            // The swipe layout has already shown its own spinner; it is cleared when the state or
            // error collectors below receive a result.
            viewModel.getBalanceInfo()
        }
        launchOnStart {
            // The spinner is turned on before the request so it stays visible until uiStateFlow or
            // uiErrorFlow emits.
            processLoading(true)
            refresh()
        }
        collectSharedFlow(viewModel.uiStateFlow) {
            processLoading(false)
            processBalanceInfoResult(it)
        }
        collectSharedFlow(viewModel.uiHistoryFlow) {
            // Each emission replaces the whole history list shown by the adapter.
            mHistoryAdapter.submitList(it)
        }
        collectSharedFlow(viewModel.uiErrorFlow) {
            // Errors also stop the spinner; without this a failed load would leave it spinning.
            processLoading(false)
            showRestError(it)
        }
    }

    private fun processBalanceInfoResult(result: UIUserBalanceInfoResult) {
        mBalanceAdapter.refresh(result.items)
        // A full balance result resets history to the page it carries, dropping any pages loaded
        // earlier by scrolling.
        mHistoryAdapter.submitList(result.historyPage)
    }

    fun refresh() {
        viewModel.getBalanceInfo()
    }

    fun processLoading(loading: Boolean) {
        binding.refreshLayout.isRefreshing = loading
    }
    override fun onPurchaseClick() {
        showPurchaseScreen(PurchaseSourceViewType.CREDITS_COUNT_VIEW)
    }

    override fun claimClick() {
        viewModel.claimBeans()
    }

    override fun manageSubscriptionOnGooglePlayClick(subscription: UIUserSubscriptionSummary) {
        // Returns early once the fragment is detached or its view destroyed, since
        // requireContext() below would throw when not added.
        if (isAdded.not() || _binding == null) return
        "https://play.google.com/store/account/subscriptions".asUri()?.let { it.openInBrowser(requireContext()) }
    }

    override fun upgradeSubscriptionClick(subscription: UIUserSubscriptionSummary) {
        showPurchaseScreen(PurchaseSourceViewType.SUBSCRIPTION_VIEW)
    }

    override fun showHowToEarn() {
        runIfSafe {
            DialogBuilder.showEarnInfoDialog(requireContext())
        }
    }

    override fun showMoreClick() {
    }
}
