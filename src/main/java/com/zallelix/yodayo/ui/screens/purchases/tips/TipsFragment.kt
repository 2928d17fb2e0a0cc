/*
 * Shows a full-screen bottom sheet where the user picks a tip amount for another user and sends
 * it. The target user id comes in through the fragment arguments and is read in onCreate. Once the
 * view exists, the view model is asked for tip options, and each list it emits is passed to
 * TipsAdapter. The adapter reports the chosen amount through tipValueChanged, which updates the
 * send button. Tapping that button sends the id and the adapter's request, and a result emission
 * shows a toast and closes the sheet.
 */
package com.zallelix.yodayo.ui.screens.purchases.tips

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.databinding.FragmentTipsBinding
import com.zallelix.yodayo.googleServices.analytics.purchase.PurchaseSourceViewType
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.fullScreen
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.showPurchaseScreen
import com.zallelix.yodayo.yoUtils.showRestError
import com.zallelix.yodayo.yoUtils.showToast

class TipsFragment : BottomSheetDialogFragment(), ITipsListener {

    private val viewModel: TipsFragmentViewModel by viewModels()
    private var _binding: FragmentTipsBinding? = null
    /**
     * Throws while _binding is null, such as before onCreateView has run.
     */
    private val binding get() = _binding!!

    /**
     * Stays null if the fragment was built without arguments, and is then passed on as null to
     * sendTips.
     */
    private var targetUserId: String? = null
    private lateinit var mAdapter: TipsAdapter

    companion object {
        const val TARGET_USER_ID = "KEY_TARGET_USER_ID"

        @JvmStatic
        fun newInstance(targetUserId: String) : TipsFragment {
            val fragment = TipsFragment()
            val bundle = Bundle()
            bundle.putString(TARGET_USER_ID, targetUserId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart rather than earlier because it needs both the dialog and requireView().
        dialog.fullScreen(requireContext(), requireView())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            targetUserId = it.getString(TARGET_USER_ID)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTipsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.close.setOnClickListener { dismiss() }
        // Starts empty, and rows arrive later through refresh in processTipsInfo. The adapter
        // calls back into this fragment as its ITipsListener.
        mAdapter = TipsAdapter(arrayListOf(), this)
        binding.tipsRV.run {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        binding.tipsButtonContainer.title.text = "Send Tips"
        binding.tipsButtonContainer.price.text = "20"

        // The tip options come back through uiStateFlow below, not as a return value.
        launchOnStart { viewModel.getTipsInfo() }

        collectSharedFlow(viewModel.uiStateFlow) { processTipsInfo(it) }
        collectSharedFlow(viewModel.uiErrorFlow) { showRestError(it) }

        collectSharedFlow(viewModel.uiTipsSendResultFlow) {
            showToast("Thanks!")
            dismiss()
        }

        binding.purchaseBtn.setOnClickListener {
            showPurchaseScreen(PurchaseSourceViewType.TIPS)
        }

        binding.tipsButtonLayout.setOnClickListener {
            viewModel.sendTips(targetUserId, mAdapter.getTipsRequest())
        }
    }

    private fun processTipsInfo(it: ArrayList<Any>) {
        mAdapter.refresh(it)
    }

    override fun tipValueChanged(tipValue: Int) {
        binding.tipsButtonContainer.price.text = tipValue.toString()
    }
}
