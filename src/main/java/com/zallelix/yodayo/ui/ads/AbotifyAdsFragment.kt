/*
 * Reads the ad held by AbotifyStorage once the view exists, and closes the sheet at once if the ad
 * has no HTML. Otherwise it loads the HTML into the WebView, using the ad's URL as the base. Any
 * navigation the page starts goes to the browser instead of the WebView.
 */
package com.zallelix.yodayo.ui.ads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.databinding.FragmentAbotifyAdsBinding
import com.zallelix.yodayo.yoUtils.asUri
import com.zallelix.yodayo.yoUtils.openInBrowser

/**
 * Shows the Abotify ad a chat received (AbotifyStorage): its page, and where a tap on it leads in
 * the browser.
 */
class AbotifyAdsFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentAbotifyAdsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAbotifyAdsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.close.setOnClickListener { dismiss() }

        val ad = AbotifyStorage.adsToShow?.raw?.adm
        val html = ad?.html
        if (html.isNullOrEmpty()) {
            dismiss()
            return
        }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                (ad.url ?: request.url.toString()).asUri().openInBrowser(requireContext())
                return true
            }
        }
        binding.webView.loadDataWithBaseURL(ad.url, html, "text/html", "utf-8", null)
    }
}
