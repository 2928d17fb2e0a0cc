/*
 * Shows a bottom sheet that lists the legal policy rows and the app version text. onCreateView
 * inflates the binding and gives five binding variables a UIMenu of their policy type.
 * onViewCreated then makes the close button dismiss the sheet and makes each policy row open a
 * fixed URL in the browser. The nullable binding is shared by these callbacks and is set only from
 * onCreateView until onDestroy.
 */
package com.zallelix.yodayo.ui.screens.userProfile.aboutApp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.AppConstants
import com.zallelix.yodayo.databinding.FragmentApplicationInfoBinding
import com.zallelix.yodayo.ui.model.menu.UIMenu
import com.zallelix.yodayo.ui.model.menu.UIMenuType
import com.zallelix.yodayo.yoUtils.asUri
import com.zallelix.yodayo.yoUtils.fullScreen
import com.zallelix.yodayo.yoUtils.openInBrowser

class ApplicationInfoFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentApplicationInfoBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroy clears _binding.
     */
    private val binding get() = _binding!!


    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // requireView throws if no view exists, but onStart runs after onCreateView, so the view
        // is ready here.
        dialog.fullScreen(requireContext(), requireView(), 0.95f)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentApplicationInfoBinding.inflate(layoutInflater)
        // Each UIMenu tells its bound row which policy type it shows; the click handlers below
        // find rows by container, not by these values.
        binding.policy = UIMenu(UIMenuType.PRIVACY_POLICY)
        binding.term = UIMenu(UIMenuType.TERM_OF_SERVICE)
        binding.contentPolicy = UIMenu(UIMenuType.CONTENT_POLICY)
        binding.refundPolice = UIMenu(UIMenuType.REFUND_POLICY)
        binding.childPolicy = UIMenu(UIMenuType.CHILD_POLICY)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.close.setOnClickListener {
            dismiss()
        }
        // Each row builds its URL only when clicked and passes it to openInBrowser with the
        // current context.
        binding.policyContainer.root.setOnClickListener {
            val policyUrl = "https://legal-pages.example/privacy-policy"
            policyUrl.asUri().openInBrowser(requireContext())
        }
        binding.termsContainer.root.setOnClickListener {
            val termsUrl = "https://legal-pages.example/terms-of-service"
            termsUrl.asUri().openInBrowser(requireContext())
        }
        binding.contentPolicyContainer.root.setOnClickListener {
            val contentUrl = "https://legal-pages.example/content-policy"
            contentUrl.asUri().openInBrowser(requireContext())
        }

        binding.refundPolicyContainer.root.setOnClickListener {
            val contentUrl = "https://legal-pages.example/refund-policy"
            contentUrl.asUri().openInBrowser(requireContext())
        }
        binding.childPolicyContainer.root.setOnClickListener {
            val contentUrl = "https://legal-pages.example/child-safety-policy"
            contentUrl.asUri().openInBrowser(requireContext())
        }
        binding.version.text = AppConstants.appInfo

    }

}
