/*
 * Shows a WsAdsGravity ad as a full-width dialog at the bottom of the screen, with a title, text,
 * close button and call-to-action button. onCreate inflates the layout, sizes the window, wires
 * the buttons, fills the views from adsData and then sends one impression GET in the background. A
 * CTA tap runs the caller's callback, opens click_url and dismisses the dialog. Closing by button,
 * by outside touch or after the link opens goes through dismiss, which runs the dismiss callback.
 * The companion show attaches the optional callbacks before showing.
 */
package com.zallelix.yodayo.ui.dialogs.ads

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zallelix.yodayo.databinding.DialogAdsGravityBinding
import com.zallelix.yodayo.rest.socket.model.WsAdsGravity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient
import okhttp3.Request

import java.io.IOException

/**
 * Dialog component for displaying AdsGravity promotional content
 */
class AdsGravityDialog(
    context: Context,
    private val adsData: WsAdsGravity
) : Dialog(context) {

    /**
     * Assigned in onCreate; reading it before the dialog is created throws.
     */
    private lateinit var binding: DialogAdsGravityBinding

    /**
     * Built on the first impression request, so an ad with no impression URL never creates a
     * client.
     */
    private val httpClient: OkHttpClient by lazy { OkHttpClient() }


    // Callbacks for dialog events
    private var onDismissCallback: (() -> Unit)? = null
    /**
     * Read only when the button is tapped or the dialog closes, so a callback set any time before
     * then still takes effect.
     */
    private var onCtaClickCallback: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DialogAdsGravityBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)


        // Make dialog background transparent so our custom background shows
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        setupWindow()
        setupViews()
        bindData()
        // onCreate runs once per dialog instance, so each instance reports at most one impression.
        trackImpression()
    }

    private fun setupWindow() {
        window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Together with MATCH_PARENT width and WRAP_CONTENT height, this makes the dialog span
            // the screen width at the bottom and grow with its content.
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        }
    }

    private fun setupViews() {

        binding.closeBtn.setOnClickListener {
            dismiss()
        }

        binding.btnCta.setOnClickListener {
            onCtaClickCallback?.invoke()
            // The callback runs before the intent starts, so it fires even if opening the URL
            // fails.
            openClickUrl()
        }

        // Allow dismissing by touching outside
        setCanceledOnTouchOutside(true)
    }

    private fun bindData() {

        // Bind text content
        binding.tvTitle.apply {
            text = adsData.title
            // A null title and an empty title both collapse the view, so no blank gap remains.
            visibility = if (adsData.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        binding.tvAdText.apply {
            text = adsData.ad_text
            visibility = if (adsData.ad_text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        binding.btnCta.apply {
            // Falls back to "More" only when cta is null; an empty cta gives an empty label.
            text = adsData.cta ?: "More"
            // The button is visible only when there is a click_url to open, whatever cta holds.
            visibility = if (adsData.click_url.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
    private fun trackImpression() {
        adsData.impression_url?.let { impressionUrl ->
            if (impressionUrl.isNotEmpty()) {
                // This new scope is not tied to the dialog, so the request continues after
                // dismissal, and the blocking execute() stays off the main thread.
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        val request = Request.Builder()
                            .url(impressionUrl)
                            .get()
                            .build()

                        // use closes the response whether or not the call succeeds; a non-2xx code
                        // is only logged.
                        httpClient.newCall(request).execute().use { response ->
                            if (response.isSuccessful) {
                                Log.d(TAG, "Impression tracked successfully")
                            } else {
                                Log.w(TAG, "Impression tracking failed: ${response.code}")
                            }
                        }
                    } catch (e: IOException) {
                        Log.e(TAG, "Impression tracking error", e)
                    }
                }
            }
        }
    }



    private fun openClickUrl() {
        adsData.click_url?.let { url ->
            if (url.isNotEmpty()) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    // Lets the activity start even from a context that is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                    // Dismisses only after startActivity returns. If no app handles the URL, the
                    // exception is logged and the dialog stays open.
                    dismiss()
                } catch (e: Exception) {
                    Log.e(TAG, "Failed to open URL: $url", e)
                }
            }
        }
    }


    override fun dismiss() {
        super.dismiss()
        // Runs after the base dismiss. Cancelling and touching outside also end up here.
        onDismissCallback?.invoke()
    }

    // Builder-style methods for easy setup
    fun setOnDismissCallback(callback: () -> Unit): AdsGravityDialog {
        this.onDismissCallback = callback
        return this
    }

    fun setOnCtaClickCallback(callback: () -> Unit): AdsGravityDialog {
        this.onCtaClickCallback = callback
        return this
    }

    companion object {
        private const val TAG = "AdsGravityDialog"

        // Factory method for easy dialog creation
        fun show(
            context: Context,
            adsData: WsAdsGravity,
            onDismiss: (() -> Unit)? = null,
            onCtaClick: (() -> Unit)? = null
        ): AdsGravityDialog {
            val dialog = AdsGravityDialog(context, adsData)
            onDismiss?.let { dialog.setOnDismissCallback(it) }
            onCtaClick?.let { dialog.setOnCtaClickCallback(it) }
            // Callbacks are attached before show, because show triggers onCreate and with it the
            // impression request.
            dialog.show()
            return dialog
        }
    }

}
