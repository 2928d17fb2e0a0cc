package com.zallelix.yodayo.services.mlTranslation

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zallelix.yodayo.R
import com.zallelix.yodayo.ui.model.chat.UIChatMessage
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Returns true if this TextView currently holds a translated string.
 */
val TextView.isTranslated: Boolean
    get() = (getTag(R.id.translation_is_translated) as? Boolean) ?: false

/**
 * Returns the original text stored before translation, or null.
 */
val TextView.originalText: String?
    get() = getTag(R.id.translation_original_text) as? String

/**
 * Runs [onReady] once language configuration is resolved, showing the
 * language settings sheet if needed. Uses the fragment's child fragment
 * manager when attached; runs [onReady] directly when no fragment manager
 * is available.
 */
private fun View.withConfiguredLanguages(lifecycleOwner: LifecycleOwner, onReady: () -> Unit) {
    // A fragment that is not added has no usable child fragment manager. It maps to null, so
    // [onReady] runs at once without the settings sheet.
    val fm = when (lifecycleOwner) {
        is Fragment -> if (lifecycleOwner.isAdded) lifecycleOwner.childFragmentManager else null
        is FragmentActivity -> lifecycleOwner.supportFragmentManager
        else -> (context as? FragmentActivity)?.supportFragmentManager
    }
    if (fm != null) {
        LanguageSettingsBottomSheetDialog.showIfNeeded(context, fm, onReady)
    } else {
        onReady()
    }
}

/** True while this view is still attached and still shows [original]. */
private fun TextView.stillShows(original: String): Boolean =
    isAttachedToWindow && text.toString() == original

/**
 * Translates the current text of this [TextView] to the target language
 * set via [TranslationManager] and replaces it in place.
 *
 * Saves the original text so it can be restored with [showOriginal].
 * Uses [lifecycleOwner]'s coroutine scope so work is automatically
 * cancelled when the owner is destroyed.
 *
 * If the translation model has not been downloaded yet, [onModelNeeded]
 * is called instead to show the download prompt. When it is null,
 * [showDownloadDialog] is shown on the view.
 *
 * @param lifecycleOwner Controls coroutine scope lifetime.
 * @param manager        Translation manager (defaults to singleton).
 * @param onModelNeeded  Decides how to show the download prompt.
 *        Receives the retry callback; if the user confirms, it
 *        must call it. Defaults to showing a dialog directly on this view.
 * @param onTranslated   Called on success so context-specific UI updates
 *        (notifyDataSetChanged, layout params, etc.) can run.
 */
fun TextView.translate(
    lifecycleOwner: LifecycleOwner,
    manager: TranslationManager = TranslationManager.getInstance(context),
    onModelNeeded: ((onConfirmed: () -> Unit) -> Unit)? = null,
    onTranslated: (() -> Unit)? = null
) {
    //already translated, don't double-translate
    if (isTranslated) return

    // This snapshot is both the text sent for translation and the reference used to detect later
    // changes.
    val original = text.toString()
    // Blank text triggers neither the settings sheet nor a translation.
    if (original.isBlank()) return

    withConfiguredLanguages(lifecycleOwner) {
        // The language sheet may delay this callback, so the view may have been detached or given
        // other text (for example, a recycled row). In that case the stale snapshot is not
        // translated.
        if (!stillShows(original)) return@withConfiguredLanguages

        lifecycleOwner.lifecycleScope.launch {
            // An Error result leaves the text unchanged and reports nothing.
            when (val result = manager.translate(original)) {
                is TranslationResult.Success -> if (stillShows(original)) {
                    applyTranslated(original, result.text)
                    onTranslated?.invoke()
                }
                is TranslationResult.ModelNotDownloaded -> {
                    // The retry translates the same snapshot again. Only Success is applied, so a
                    // second ModelNotDownloaded is dropped rather than prompting again.
                    val retry: () -> Unit = {
                        lifecycleOwner.lifecycleScope.launch {
                            val retryResult = manager.translate(original)
                            if (retryResult is TranslationResult.Success && stillShows(original)) {
                                applyTranslated(original, retryResult.text)
                                onTranslated?.invoke()
                            }
                        }
                    }
                    if (onModelNeeded != null) {
                        onModelNeeded(retry)
                    } else {
                        showDownloadDialog(manager, retry)
                    }
                }
                is TranslationResult.Error -> {}
                is TranslationResult.SameLanguage -> {}
            }
        }
    }
}

/** Restores the original text before translation. */
fun TextView.showOriginal() {
    // A view that was never translated has no stored original, so nothing changes.
    val original = originalText ?: return
    setTextPreservingSelection(original)
    // Only the flag is cleared. The stored original stays, and the next successful translation
    // overwrites it.
    setTag(R.id.translation_is_translated, false)
}

/**
 * Toggles between translated and original text.
 *
 * If currently showing original text, calls [translate].
 * If currently showing translated text, calls [showOriginal].
 */
fun TextView.toggleTranslation(
    lifecycleOwner: LifecycleOwner,
    manager: TranslationManager = TranslationManager.getInstance(context),
    onModelNeeded: ((onConfirmed: () -> Unit) -> Unit)? = null,
    onTranslated: (() -> Unit)? = null
) {
    // The decision rests on the tag flag, not on comparing the current text.
    if (isTranslated) {
        showOriginal()
    } else {
        translate(lifecycleOwner, manager, onModelNeeded, onTranslated)
    }
}

/** Stores the original text and overlays the translation. */
internal fun TextView.applyTranslated(original: String, translated: String) {
    // The stored original lets [showOriginal] restore it. The flag makes later [translate] calls
    // return early.
    setTag(R.id.translation_original_text, original)
    setTag(R.id.translation_is_translated, true)
    setTextPreservingSelection(translated)
}

/**
 * Sets text, keeping the caret inside bounds; in an [EditText] the caret
 * is placed at the end of the new text.
 */
private fun TextView.setTextPreservingSelection(value: String) {
    text = value
    // value.length always lies within 0..length, so the caret always lands at the end of the new
    // text.
    if (this is EditText) setSelection(value.length.coerceIn(0, value.length))
}

/**
 * Translates the current text in place using a shared [TranslationManager].
 *
 * On success, [message] is marked as translated and keeps the original text.
 */
fun TextView.translateWith(
    manager: TranslationManager,
    lifecycleOwner: LifecycleOwner,
    message: UIChatMessage,
) {
    val original = text.toString()
    if (original.isBlank()) return

    withConfiguredLanguages(lifecycleOwner) {
        if (!stillShows(original)) return@withConfiguredLanguages

        lifecycleOwner.lifecycleScope.launch {
            when (val result = manager.translate(original)) {
                is TranslationResult.Success -> if (stillShows(original)) {
                    // State is kept on [message], not in the view tags. [isTranslated] and
                    // [showOriginal] therefore do not see this translation.
                    message.originalMessage = original
                    message.translated = true
                    text = result.text
                }
                is TranslationResult.ModelNotDownloaded -> {
                    showDownloadDialog(manager) {
                        lifecycleOwner.lifecycleScope.launch {
                            when (val retryResult = manager.translate(original)) {
                                is TranslationResult.Success -> if (stillShows(original)) {
                                    message.originalMessage = original
                                    message.translated = true
                                    text = retryResult.text
                                }
                                else -> {}
                            }
                        }
                    }
                }
                is TranslationResult.Error -> {}
                is TranslationResult.SameLanguage -> {}
            }
        }
    }
}

/**
 * Shows a dialog asking the user to download the translation model.
 *
 * Calls [onConfirmed] after the download completes. If the download fails,
 * an error dialog is shown instead.
 */
internal fun TextView.showDownloadDialog(manager: TranslationManager, onConfirmed: () -> Unit) {
    // The target language code is shown by name in the device's default locale.
    val languageName = Locale(manager.targetLanguage).displayLanguage

    // The parent is null because the dialog supplies its own container through setView.
    val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_translation_download, null)
    val messageView = dialogView.findViewById<TextView>(R.id.tvMessage)
    val progressBar = dialogView.findViewById<ProgressBar>(R.id.progress)
    messageView.text = "To translate messages to $languageName, a ~30 MB model needs to be downloaded. Proceed?"

    // The positive listener is null here and replaced in the show listener. That way a click
    // starts the download instead of dismissing the dialog.
    val dialog = AlertDialog.Builder(context)
        .setTitle("Download translation model")
        .setView(dialogView)
        .setPositiveButton("Download", null)
        .setNegativeButton("Cancel", null)
        .setCancelable(false)
        .create()

    // getButton only returns the buttons once the dialog is shown, so the click handler is
    // attached here.
    dialog.setOnShowListener {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            messageView.text = "Downloading model for $languageName..."
            progressBar.visibility = View.VISIBLE
            // Both buttons are disabled to block a second download or a cancel during the
            // download. Back is already blocked by setCancelable(false).
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = false
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).isEnabled = false

            // [onConfirmed] runs only after a successful download. A failure ends at the error
            // dialog.
            manager.downloadModel(
                onSuccess = {
                    progressBar.visibility = View.GONE
                    dialog.dismiss()
                    onConfirmed()
                },
                onFailure = { e ->
                    progressBar.visibility = View.GONE
                    dialog.dismiss()

                    val message = if (e.message == "Download timed out") {
                        "Download timed out, check your connection and try again."
                    } else {
                        "Download failed, check your connection and try again."
                    }

                    AlertDialog.Builder(context)
                        .setTitle("Download failed")
                        .setMessage(message)
                        .setPositiveButton("OK", null)
                        .show()
                }
            )
        }
    }

    dialog.show()
}
