/*
 * Shows a bottom sheet where the user picks categories in a tag view and gets the chosen items
 * back through a callback. show puts the category list in CategoryPickerStorage and passes the
 * mode and title as arguments. onViewCreated reads these back, together with the storage's
 * selected tags, and copies the categories into workingItems with their selection marked. Tag
 * clicks edit workingItems, which drives the save button and becomes the result on save.
 */
package com.zallelix.yodayo.ui.dialogs.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.databinding.FragmentCategoryPickerBottomSheetBinding
import com.zallelix.yodayo.ui.customViews.tagView.SelectionMode
import com.zallelix.yodayo.ui.customViews.tagView.TagItem
import com.zallelix.yodayo.ui.customViews.tagView.TagViewConfigs
import com.zallelix.yodayo.yoUtils.getPx

class CategoryPickerBottomSheet : BottomSheetDialogFragment() {

    private var _binding: FragmentCategoryPickerBottomSheetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws,
     * because _binding is null then.
     */
    private val binding get() = _binding!!

    private lateinit var categories: ArrayList<TagItem>
    private lateinit var selected: ArrayList<TagItem>
    private lateinit var selectionMode: SelectionMode
    private var sheetTitle: String? = null

    /**
     * Editable copies of the categories; they are the list shown in the tag view and the source of
     * the save result.
     */
    private val workingItems = mutableListOf<TagItem>()

    private var onResult: ((List<TagItem>) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCategoryPickerBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        categories = CategoryPickerStorage.tags
        selected = CategoryPickerStorage.selectedTags
        // Falls back to MULTI when the argument is absent; valueOf throws on a name that is not a
        // SelectionMode constant.
        selectionMode = SelectionMode.valueOf(requireArguments().getString(ARG_SELECTION_MODE, SelectionMode.MULTI.name))
        sheetTitle = requireArguments().getString(ARG_TITLE)

        prepareWorkingItems()
        setupBottomSheetHeight()
        setupTitle()
        setupTagsView()
        setupButtons()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun prepareWorkingItems() {
        // Items match by identifier, or by title when the identifier is null. For example, a
        // selected tag with identifier "5" marks the category whose identifier is "5".
        val selectedKeys = selected.map { it.identifier ?: it.title }.toSet()
        workingItems.clear()
        workingItems.addAll(
            categories.map { item ->
                val key = item.identifier ?: item.title
                // Each working item is a copy with selected recomputed, so the match result
                // replaces any selection the category already had.
                item.copy(selected = selectedKeys.contains(key))
            }
        )
    }

    companion object {
        private const val ARG_SELECTION_MODE = "arg_selection_mode"
        private const val ARG_TITLE = "arg_title"
        private const val VERTICAL_SPACING_DP = 48
        private const val MAX_HEIGHT_RATIO = 0.9f
        const val TAG = "CategoryPickerBottomSheet"

        fun show(
            fragmentManager: FragmentManager,
            categories: ArrayList<TagItem>,
            selectionMode: SelectionMode = SelectionMode.MULTI,
            title: String? = null,
            onResult: (selectedItems: List<TagItem>) -> Unit
        ) {
            // The list goes to shared storage rather than the arguments bundle, and onViewCreated
            // reads it back from there.
            CategoryPickerStorage.tags = categories
            val sheet = CategoryPickerBottomSheet().apply {
                arguments = Bundle().apply {
                    putString(ARG_SELECTION_MODE, selectionMode.name)
                    putString(ARG_TITLE, title)
                }
                this.onResult = onResult
            }
            sheet.show(fragmentManager, TAG)
        }
    }

    private fun setupBottomSheetHeight() {
        val sheetContainer = binding.root
        val maxSheetHeightPx = (resources.displayMetrics.heightPixels * MAX_HEIGHT_RATIO).toInt()

        // Measure the content once laid out and cap the sheet at the maximum height ratio
        sheetContainer.doOnPreDraw {
            val tagsViewParams = binding.tagsView.layoutParams as? ViewGroup.MarginLayoutParams
            val horizontalMargins = (tagsViewParams?.leftMargin ?: 0) + (tagsViewParams?.rightMargin ?: 0)
            val mainHorizontalPadding = binding.tagsView.paddingLeft + binding.tagsView.paddingRight + horizontalMargins
            val availableWidth = resources.displayMetrics.widthPixels - mainHorizontalPadding
            // Measured again with an exact width, the screen width minus the tag view's padding
            // and margins, and an unspecified height. This makes measuredHeight the full height of
            // all the tags.
            binding.tagsView.measure(
                View.MeasureSpec.makeMeasureSpec(availableWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            val tagsViewHeight = binding.tagsView.measuredHeight
            val titleHeight = if (binding.tvTitle.isVisible) binding.tvTitle.height else 0
            val buttonsHeight = binding.layoutButtons.height
            val totalContentHeight = tagsViewHeight + titleHeight + buttonsHeight + sheetContainer.paddingTop + sheetContainer.paddingBottom + getPx(VERTICAL_SPACING_DP)

            // The cap is 90% of the screen height. On a 2000 px screen, content of 2100 px fixes
            // the sheet at 1800 px, while content of 1500 px leaves it wrapping its content.
            if (totalContentHeight > maxSheetHeightPx) {
                setBottomSheetHeight(maxSheetHeightPx)
            } else {
                setBottomSheetHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    private fun setBottomSheetHeight(height: Int) {
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            // WRAP_CONTENT maps to the automatic peek height; skipCollapsed and the expanded state
            // open the sheet fully, with no half-open step.
            peekHeight = if (height == ViewGroup.LayoutParams.WRAP_CONTENT) BottomSheetBehavior.PEEK_HEIGHT_AUTO else height
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED

            // A fixed height is also written to the Material sheet container, found by the
            // library's design_bottom_sheet id (R here is the Material R), so the sheet itself
            // stops at the cap.
            if (height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                (dialog as? BottomSheetDialog)?.findViewById<View>(R.id.design_bottom_sheet)?.let { bottomSheet ->
                    val params = bottomSheet.layoutParams
                    params.height = height
                    bottomSheet.layoutParams = params
                }
            }
        }
    }

    private fun setupTitle() {
        if (sheetTitle != null) {
            binding.tvTitle.text = sheetTitle
            binding.tvTitle.isVisible = true
        } else {
            binding.tvTitle.isVisible = false
        }
    }

    private fun setupTagsView() {
        // SINGLE uses the categoriesPlus config; MULTI and NONE share the categories config.
        binding.tagsView.config = when (selectionMode) {
            SelectionMode.SINGLE -> {
                TagViewConfigs.categoriesPlus(requireContext())
            }

            SelectionMode.MULTI -> {
                TagViewConfigs.categories(requireContext())
            }

            SelectionMode.NONE -> {
                TagViewConfigs.categories(requireContext())
            }
        }
        // The listener is set before the tags are added. If the clicked "All" tag reports
        // selected, every working item is cleared and the first one, taken to be All, is selected.
        // A click on any other tag deselects the first item both in workingItems and in the view.
        binding.tagsView.onTagClickListener = { item ->
            if (item.identifier == "All") {
                if (item.selected) {
                    workingItems.forEach { it.selected = false }
                    val allItem = workingItems.firstOrNull()
                    allItem?.selected = true
                    binding.tagsView.addTags(ArrayList(workingItems))
                }
            } else {
                workingItems.firstOrNull()?.selected = false
                binding.tagsView.getTags().firstOrNull()?.selected = false
                binding.tagsView.updateView()
            }
            val index = workingItems.indexOfFirst { it.identifier ?: it.title == item.identifier ?: item.title }
            if (index >= 0) {
                // The clicked item's new state is copied into workingItems, with keys matched as
                // in prepareWorkingItems; a key that is not found changes nothing.
                workingItems[index] = workingItems[index].copy(selected = item.selected)
            }
            updateSaveButton()
        }
        binding.tagsView.addTags(ArrayList(workingItems))

        updateSaveButton()
    }

    private fun updateSaveButton() {
        val hasSelection = workingItems.any { it.selected }
        binding.btnSave.isEnabled = hasSelection
        // With nothing selected, the save button is disabled and drawn at 40% opacity.
        binding.btnSave.alpha = if (hasSelection) 1.0f else 0.4f
    }

    private fun setupButtons() {
        binding.btnSave.setOnClickListener {
            // Only the selected items are returned, in category order; save cannot be tapped with
            // none selected, since updateSaveButton disables it.
            val result = workingItems.filter { it.selected }
            onResult?.invoke(result)
            dismiss()
        }
        binding.btnCancel.setOnClickListener { dismiss() }
    }

}
