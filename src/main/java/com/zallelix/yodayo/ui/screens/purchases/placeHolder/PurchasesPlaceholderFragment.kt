/*
 * Shows the user's credit balance in a bottom sheet, with a close button and a button that opens
 * the purchase screen from the credits-count view. When the view is ready, it asks
 * GooglePurchaseViewModel for the user's credits and collects that view model's purchase events.
 * Only UpdateUserCreditsInfo is acted on, and it writes the balance into beansCount. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.zallelix.yodayo.ui.screens.purchases.placeHolder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.databinding.FragmentPurchasesPlaceholderBinding
import com.zallelix.yodayo.googleServices.analytics.purchase.PurchaseSourceViewType
import com.zallelix.yodayo.ui.screens.purchases.googleOneTime.GooglePurchaseEvent
import com.zallelix.yodayo.ui.screens.purchases.googleOneTime.GooglePurchaseViewModel
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.showPurchaseScreen

/**
 * Stands where the purchases go: the user's credit balance and the way to the purchase screen.
 */
class PurchasesPlaceholderFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentPurchasesPlaceholderBinding? = null
    /**
     * Non-null access to _binding, which throws if read before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment through viewModels(), so the same instance is kept across
     * configuration changes.
     */
    private val viewModel: GooglePurchaseViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPurchasesPlaceholderBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree; any binding access after this throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener { dismiss() }
        binding.purchaseBtn.setOnClickListener {
            showPurchaseScreen(PurchaseSourceViewType.CREDITS_COUNT_VIEW)
        }
        launchOnStart { viewModel.requestUserCredits() }
        // Every other event type on this flow is ignored here.
        collectSharedFlow(viewModel.uiPurchaseFlow) { event ->
            if (event is GooglePurchaseEvent.UpdateUserCreditsInfo) showCredits(event.userCredits)
        }
    }

    private fun showCredits(summary: UICreditsSummaryInfo) {
        // summaryCount is remainingCredits, the whole balance with free credits included.
        binding.beansCount.text = summary.summaryCount.toString()
    }
}
