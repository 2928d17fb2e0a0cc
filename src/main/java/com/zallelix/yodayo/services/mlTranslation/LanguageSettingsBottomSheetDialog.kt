/*
 * Keeps the chosen source and target languages in pending fields while the sheet is open; the
 * pickers and the swap button change only those fields and redraw the two labels. Nothing is saved
 * until Apply, which writes both languages to TranslationSettings, marks them configured, and
 * notifies TranslationManager and then the caller's callback before closing. Closing the sheet any
 * other way discards the pending choices.
 */
package com.zallelix.yodayo.services.mlTranslation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.mlkit.nl.translate.TranslateLanguage
import com.zallelix.yodayo.databinding.FragmentLanguageSettingsBottomSheetBinding
import java.util.Locale

/**
 * Bottom sheet for choosing translate-from / translate-to languages.
 * Applying saves the settings and notifies the translator of the change.
 */
class LanguageSettingsBottomSheetDialog : BottomSheetDialogFragment() {

    private var _binding: FragmentLanguageSettingsBottomSheetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private lateinit var settings: TranslationSettings

    // All ML Kit languages, sorted by their display name.
    private val languages: List<String> by lazy {
        // Sorted once, by names in the device locale, so the picker order follows that locale.
        TranslateLanguage.getAllLanguages().sortedBy { displayNameOf(it) }
    }

    /**
     * Placeholders; onViewCreated replaces both with the saved settings before the first render.
     */
    private var selectedSource: String = TranslateLanguage.ENGLISH
    private var selectedTarget: String = TranslateLanguage.ENGLISH

    /** Fired after the user applies new languages. */
    var onSettingsChanged: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentLanguageSettingsBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        settings = TranslationSettings.getInstance(requireContext())
        selectedSource = settings.sourceLanguage
        selectedTarget = settings.targetLanguage

        renderSelection()

        binding.cardSource.setOnClickListener {
            showLanguagePicker("Translate from", selectedSource) {
                selectedSource = it
                renderSelection()
            }
        }

        binding.cardTarget.setOnClickListener {
            showLanguagePicker("Translate to", selectedTarget) {
                selectedTarget = it
                renderSelection()
            }
        }

        binding.btnSwap.setOnClickListener {
            val temp = selectedSource
            selectedSource = selectedTarget
            selectedTarget = temp
            renderSelection()
        }

        // Settings are written before the manager is notified, so anything it reads from
        // TranslationSettings already holds the new pair.
        binding.btnApply.setOnClickListener {
            settings.sourceLanguage = selectedSource
            settings.targetLanguage = selectedTarget
            // Once this is set, showIfNeeded skips the sheet and calls its callback directly.
            settings.isConfigured = true

            TranslationManager.getInstance(requireContext()).onSettingsChanged()

            onSettingsChanged?.invoke()
            dismiss()
        }
    }

    private fun renderSelection() {
        binding.tvSourceLanguage.text = displayNameOf(selectedSource)
        binding.tvTargetLanguage.text = displayNameOf(selectedTarget)
    }

    private fun showLanguagePicker(title: String, current: String, onPicked: (String) -> Unit) {
        // Names are built in the same order as languages, so a picked index maps straight back to
        // its tag.
        val names = languages.map { displayNameOf(it) }.toTypedArray()
        // If the current tag is missing from the list, this is -1, which leaves no item checked.
        val checkedItem = languages.indexOf(current)

        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setSingleChoiceItems(names, checkedItem) { dialog, which ->
                onPicked(languages[which])
                dialog.dismiss()
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    // Human-readable language name from an ML Kit language tag, e.g. "en" -> "English".
    private fun displayNameOf(languageTag: String): String =
        Locale(languageTag).displayLanguage.replaceFirstChar {
            // Only the first character is title-cased; for example, a French locale shows
            // "anglais" for "en", which is rendered as "Anglais".
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the fragment does not hold on to the destroyed view.
        _binding = null
    }

    companion object {
        const val TAG = "LanguageSettingsBottomSheet"

        fun newInstance(): LanguageSettingsBottomSheetDialog = LanguageSettingsBottomSheetDialog()

        /**
         * Shows the sheet only when languages have not been configured yet,
         * then runs [onReady] once the user applies the settings.
         * If already configured, [onReady] runs immediately.
         */
        fun showIfNeeded(
            context: Context,
            fragmentManager: androidx.fragment.app.FragmentManager,
            onReady: () -> Unit,
        ) {
            if (TranslationSettings.getInstance(context).isConfigured) {
                onReady()
                return
            }

            // Showing after state is saved would throw, and the tag check keeps a second sheet
            // from stacking on an open one; in both cases onReady is not run.
            if (fragmentManager.isStateSaved || fragmentManager.findFragmentByTag(TAG) != null) return

            newInstance().apply {
                // onReady runs only on Apply; dismissing the sheet without applying never calls
                // it.
                onSettingsChanged = onReady
            }.show(fragmentManager, TAG)
        }
    }
}
