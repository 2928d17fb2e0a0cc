/*
 * Bottom sheet for picking the chat font size from three sp values, with a live preview and a
 * saved choice. When the view is created, it reads the saved size from SharedPreferences, maps it
 * to a slider index and shows it. Moving the slider only resizes the preview. The apply button
 * saves the size, passes it to onFontSizeSelected and closes the sheet.
 */
package com.zallelix.yodayo.ui.screens.tavern.chat.fontSize

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.databinding.FragmentFontSizeBottomSheetDialogBinding

class FontSizeBottomSheetDialog : BottomSheetDialogFragment() {

    private var _binding: FragmentFontSizeBottomSheetDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    /**
     * Called when the user confirms a new font size.
     * Passes the chosen font size in sp.
     */
    var onFontSizeSelected: ((Int) -> Unit)? = null

    companion object {

        fun newInstance() = FontSizeBottomSheetDialog()

        // ── Font size options ──────────────────────────────────────────────────────
        // Each index in the slider maps to an sp value.
        // Index 0 = smallest, Index 2 = largest.
        val FONT_SIZES = intArrayOf(12, 14, 16)

        private const val PREF_NAME = "chat_prefs"
        private const val PREF_KEY_FONT_SIZE = "font_size_sp"
        /**
         * Equals FONT_SIZES[0], so when nothing is saved the smallest size is shown.
         */
        private const val DEFAULT_FONT_SIZE = 12
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View {
        _binding = FragmentFontSizeBottomSheetDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ── Restore saved font size ────────────────────────────────────────────────
        val savedSp = requireContext()
            .getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .getInt(PREF_KEY_FONT_SIZE, DEFAULT_FONT_SIZE)

        // A stored value missing from FONT_SIZES gives -1, which falls back to index 0; for
        // example, a saved 15 shows 12 sp.
        val savedIndex = FONT_SIZES.indexOf(savedSp).coerceAtLeast(0)
        binding.sliderFontSize.value = savedIndex.toFloat()
        updatePreview(savedIndex)

        // ── Slider listener ────────────────────────────────────────────────────────
        binding.sliderFontSize.addOnChangeListener { _, value, _ ->
            val index = value.toInt()
            updatePreview(index)
        }

        // ── Apply button ───────────────────────────────────────────────────────────
        binding.btnApply.setOnClickListener {
            // toInt truncates the slider value, so the slider must stay within 0..2 or
            // FONT_SIZES[index] throws.
            val index = binding.sliderFontSize.value.toInt()
            val chosenSp = FONT_SIZES[index]

            // Saving comes before the callback, so a listener that reads the preference sees the
            // new size. If no listener is set, the size is still saved.
            saveToPrefs(chosenSp)
            onFontSizeSelected?.invoke(chosenSp)
            dismiss()
        }
    }

    // ── Helpers ────────────────────────────────────────────────────────────────

    /**
     * Updates the preview TextView to reflect the selected font size.
     */
    private fun updatePreview(index: Int) {
        val sp = FONT_SIZES[index]
        // TextView.textSize takes sp, the same unit as the values in FONT_SIZES.
        binding.messageContent.textSize = sp.toFloat()
    }

    /**
     * Persists the chosen font size to SharedPreferences.
     */
    private fun saveToPrefs(sizeSp: Int) {
        requireContext()
            .getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .edit()
            .putInt(PREF_KEY_FONT_SIZE, sizeSp)
            .apply()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding, since the fragment can outlive its view.
        _binding = null
    }
}
