/*
 * Shows a bottom sheet with a close button and a button that opens the purchase page in the
 * browser and then dismisses the sheet. The view binding lives only from onCreateView to
 * onDestroyView.
 */
package com.zallelix.yodayo.ui.screens.purchases.apk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.databinding.FragmentApkPurchaseBinding
import com.zallelix.yodayo.yoUtils.asUri
import com.zallelix.yodayo.yoUtils.openInBrowser

/**
 * In the build installed from an APK there is no store: credits and subscriptions are bought on the
 * website, which this sheet opens.
 */
class ApkPurchaseFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentApkPurchaseBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    private val viewModel: ApkPurchaseViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container; the dialog attaches the returned root itself.
        _binding = FragmentApkPurchaseBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener { dismiss() }
        binding.openWebsiteBtn.setOnClickListener {
            "https://app.example/buy/".asUri().openInBrowser(requireContext())
            // The sheet closes once the browser has been asked to open the page.
            dismiss()
        }
    }

    companion object {
        /**
         * Takes no arguments, so the sheet carries no state from its caller.
         */
        @JvmStatic
        fun newInstance() = ApkPurchaseFragment()
    }
}
