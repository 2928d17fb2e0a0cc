/*
 * Shows a bottom sheet where the user builds a list of hashtags, starting from the list passed in
 * its arguments. Once typed text is long enough it goes to HashTagsViewModel as a search. The view
 * model's flow then refills the suggestion list. A tag is added to tagsView by picking a
 * suggestion, by the add button or by the keyboard's done action. When the sheet is dismissed, the
 * identifiers held by tagsView go to the listener set through setResultListener.
 */
package com.zallelix.yodayo.ui.screens.postCreation.hashtags

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallelix.yodayo.AppConstants
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.FragmentHashTagsBinding
import com.zallelix.yodayo.ui.customViews.tagView.TagItem
import com.zallelix.yodayo.ui.customViews.tagView.TagViewType
import com.zallelix.yodayo.ui.dialogs.itemSelectableDialog.SelectableItemAdapter
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.yoUtils.asHashTag
import com.zallelix.yodayo.yoUtils.collectSharedFlow
import com.zallelix.yodayo.yoUtils.disableSpaces
import com.zallelix.yodayo.yoUtils.focusAndShowKeyboard
import com.zallelix.yodayo.yoUtils.fullScreen
import com.zallelix.yodayo.yoUtils.launchOnStart
import com.zallelix.yodayo.yoUtils.delayedTextWatcher.DelayedTextWatcher
import com.zallelix.yodayo.yoUtils.delayedTextWatcher.ITextChangeListener

class HashTagsFragment : BottomSheetDialogFragment(), SelectableItemAdapter.OnItemClickListener {
    companion object {
        const val KEY_HASH_TAGS: String = "KEY_HASH_TAGS"

        @JvmStatic
        fun newInstance(tags: ArrayList<String> = ArrayList()): HashTagsFragment {
            return HashTagsFragment().apply {
                arguments = Bundle().apply {
                    putStringArrayList(KEY_HASH_TAGS, tags)
                }
            }
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroy; binding throws through !! while this is null.
     */
    private var _binding: FragmentHashTagsBinding? = null
    /**
     * Plain field that is not kept in the arguments, so unless setResultListener has been called
     * the dismissal reports nothing.
     */
    private var listener: IHashTagsFragmentResult? = null

    private val binding: FragmentHashTagsBinding get() = _binding!!
    private val viewModel by viewModels<HashTagsViewModel>()
    /**
     * Holds only the initial tags; tags added later live in tagsView, not here.
     */
    private var hashTags: ArrayList<String> = ArrayList()
    private lateinit var mAdapter: SelectableItemAdapter

    fun setResultListener(resultListener: IHashTagsFragmentResult) {
        listener = resultListener
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Runs after the view exists, since requireView throws before onCreateView has returned
        // one.
        dialog.fullScreen(requireContext(), requireView(), 0.9F)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing list under the key falls back to an empty list.
        arguments?.let { arg ->
            hashTags = arg.getStringArrayList(KEY_HASH_TAGS) ?: arrayListOf()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHashTagsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            tagsView.apply {
                setTagViewType(TagViewType.DEFAULT)
                // Each initial string becomes a tag whose label comes from asHashTag and whose
                // identifier is the raw string.
                addTags(ArrayList(hashTags.map { TagItem(it.asHashTag(), it) }))
            }
            // Starts empty; the list is filled by the uiStateFlow emissions collected below.
            mAdapter = SelectableItemAdapter(ArrayList(), this@HashTagsFragment)
            hintRV.apply {
                adapter = mAdapter
                layoutManager = LinearLayoutManager(requireContext())
            }

            tagsInputField.disableSpaces()
            tagsInputField.focusAndShowKeyboard()
            tagsInputField.addTextChangedListener(
                DelayedTextWatcher(300, object : ITextChangeListener {
                    override fun onTextChanged(value: String) {
                        // This callback can still arrive after onDestroy has nulled _binding, so
                        // it stops here in that case.
                        if (_binding == null) return

                        // Shorter text starts no search, so the suggestions stay as last emitted.
                        if (value.length >= AppConstants.MIN_SEARCH_LENGTH) {
                            viewModel.searchTags(value)
                        }
                    }
                }))
            val activeColor = ContextCompat.getColor(requireContext(), R.color.primary)
            val disableColor = ContextCompat.getColor(requireContext(), R.color.btn_text_disabled)
            // The watcher below runs only on changes, so the button starts disabled to match the
            // empty field.
            addBtn.isEnabled = false
            tagsInputField.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Reads the field itself rather than s; any non-empty text, even one
                    // character, enables the button and tints it with the primary color.
                    val length = binding.tagsInputField.text.length
                    if (length > 0) {
                        binding.addBtn.setColorFilter(activeColor)
                        binding.addBtn.isEnabled = true
                    } else {
                        binding.addBtn.setColorFilter(disableColor)
                        binding.addBtn.isEnabled = false
                    }
                }
            })
            addBtn.setOnClickListener {
                createHashTag()
            }
            tagsInputField.setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    // Both UNSPECIFIED and DONE add the tag; returning true marks the action
                    // handled, while other actions fall through to default handling.
                    EditorInfo.IME_ACTION_UNSPECIFIED,
                    EditorInfo.IME_ACTION_DONE -> {
                        createHashTag()
                        true
                    }
                    else -> false
                }
            }
        }

        launchOnStart {
            // Searches with an empty query, which skips the MIN_SEARCH_LENGTH check applied to
            // typed text.
            viewModel.searchTags("")
        }
        viewModel.apply {
            // Each emitted list replaces the suggestions through refresh.
            collectSharedFlow(uiStateFlow) {
                mAdapter.refresh(it)
            }
        }
        // apply here is a view in the binding; tapping it closes the sheet, which leads to
        // onDismiss and the result callback.
        binding.apply.setOnClickListener {
            dismiss()
        }

    }

    private fun createHashTag() {
        val text = binding.tagsInputField.text.toString()
        // Only the untrimmed text is checked for emptiness, while the identifier is trimmed, so
        // "abc" yields identifier "abc" and the label asHashTag returns. Clearing the field fires
        // the watcher, which disables the add button again.
        if (text.isNotEmpty()) {
            binding.tagsView.addTag(TagItem(text.asHashTag(), text.trim()))
            binding.tagsInputField.text.clear()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reports whatever identifiers tagsView holds at dismissal, initial tags and added ones
        // alike.
        listener?.apply(binding.tagsView.getTagsIdentifiersList())
    }

    override fun onItemClick(item: ISelectableItem) {
        // A picked suggestion uses its display name as the label and identifierAsString as the
        // identifier; clearing the field then disables the add button.
        binding.tagsView.addTag(
            TagItem(
                item.displayName as String,
                item.identifierAsString
            )
        )
        binding.tagsInputField.text.clear()
    }
}
