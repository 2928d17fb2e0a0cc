/*
 * Shows a bottom-sheet promo that either closes or opens the purchase screen, and works with a
 * CharacterChatFragment parent. With that parent, the subscribe button clears the parent's ads
 * buffer, opens the purchase screen tagged as an internal chat ad, then dismisses. Every
 * dismissal, by the close button, by subscribe or otherwise, asks that parent to check its ads
 * buffer and show the first entry. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package com.zallelix.yodayo.ui.screens.purchases.promo

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.databinding.FragmentSubscriptionPurchasePromoBinding
import com.zallelix.yodayo.googleServices.analytics.purchase.PurchaseSourceViewType
import com.zallelix.yodayo.ui.screens.tavern.chat.CharacterChatFragment
import com.zallelix.yodayo.yoUtils.fullScreen
import com.zallelix.yodayo.yoUtils.showPurchaseScreen

class SubscriptionPurchasePromo : BottomSheetDialogFragment() {

    private var _binding: FragmentSubscriptionPurchasePromoBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * outside that window.
     */
    private val binding get() = _binding!!

    override fun onStart() {
        super.onStart()

        // Runs in onStart, when the dialog and view both exist, so requireView does not throw
        // here.
        dialog?.fullScreen(requireContext(), requireView(), 0.9F)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding because the fragment can outlive its view hierarchy.
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSubscriptionPurchasePromoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener {
            dismiss()
        }

        binding.content.subscribeBtn.setOnClickListener {
            // This runs before dismiss, so the buffer is cleared before onDismiss calls
            // checkAdsBufferAndShowFirst.
            if (parentFragment is CharacterChatFragment) {
                (parentFragment as CharacterChatFragment).clearAdsBuffer()
            }
            if (parentFragment is CharacterChatFragment) {
                (parentFragment as CharacterChatFragment).showPurchaseScreen(PurchaseSourceViewType.CHAT_INTERNAL_AD)
            }
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A parent of any other type, or no parent, gets no callback.
        parentFragment?.let {fragment ->
            if (fragment is CharacterChatFragment) {
                fragment.checkAdsBufferAndShowFirst()
            }
        }
    }
}
