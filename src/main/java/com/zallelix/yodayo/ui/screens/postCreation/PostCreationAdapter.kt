/*
 * Drives the post creation form as a RecyclerView whose rows are untyped model objects: a media
 * grid, text input fields, checkboxes, a hashtag list and a category picker. getItemViewType maps
 * each item's class to a view type, onCreateViewHolder inflates the matching data-binding layout,
 * and onBindViewHolder casts the item back for its holder. Holders write user edits straight into
 * the model objects in items, so those objects are the form's state. One shared
 * ImportedMediaAdapter feeds the nested media grid and is merged back by getCurrentItems. Hashtag
 * requests go out through listener, and results return through applyHashTags and
 * applyImportedMedia.
 */
package com.zallelix.yodayo.ui.screens.postCreation

import android.net.Uri
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.AppConstants
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemCheckboxBinding
import com.zallelix.yodayo.databinding.ItemPostCreationCategoriesBinding
import com.zallelix.yodayo.databinding.ItemPostCreationHashtagsBinding
import com.zallelix.yodayo.databinding.ItemPostCreationInputFieldBinding
import com.zallelix.yodayo.databinding.ItemPostCreationMediaBinding
import com.zallelix.yodayo.ui.customViews.tagView.TagActionButtonType
import com.zallelix.yodayo.ui.customViews.tagView.TagViewType
import com.zallelix.yodayo.ui.model.CheckboxType
import com.zallelix.yodayo.ui.model.InputFieldType
import com.zallelix.yodayo.ui.model.UICheckbox
import com.zallelix.yodayo.ui.model.postCreation.UIHashTagsInfo
import com.zallelix.yodayo.ui.model.postCreation.UIPostCreationCategory
import com.zallelix.yodayo.ui.model.postCreation.UIPostCreationInputField
import com.zallelix.yodayo.ui.model.postCreation.UIPostCreationMedia
import com.zallelix.yodayo.yoUtils.recyclerView.ItemTouchCallback
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.px
import com.zallelix.yodayo.yoUtils.setImeAndInputType
import com.zallelix.yodayo.yoUtils.setMaxLinesWithNoEnter
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition

/**
 * items is read by every inner holder at event time and is refilled in place by refresh, so its
 * contents, not a copy, are what each holder edits.
 */
class PostCreationAdapter(
    val edit: Boolean,
    val items: ArrayList<Any>,
    val listener: IPostCreationListener
) :
    RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * A single instance is shared by every MediaContainerViewHolder; its items hold the grid's
     * current order, which the model only receives when getCurrentItems runs.
     */
    val mediaAdapter =
        ImportedMediaAdapter(
            edit,
            arrayListOf(),
            listener
        )

    /**
     * Each constant pairs one model class in getItemViewType with one layout in
     * onCreateViewHolder.
     */
    companion object {
        const val TYPE_MEDIA_CONTAINER = 1
        const val TYPE_INPUT_FIELD = 2
        const val TYPE_CHECKBOX = 3
        const val TYPE_HASHTAGS = 4
        const val TYPE_CATEGORY = 5
    }

    /**
     * Clears and refills the existing list rather than replacing it, then rebinds every row.
     */
    fun refresh(_items: ArrayList<Any>) {
        items.clear()
        items.addAll(_items)
        notifyDataSetChanged()
    }

    /**
     * Returns an empty list when no media item exists, even if other rows are present. Otherwise
     * the grid's items are copied into the media model first, and a new list of the same item
     * objects is returned.
     */
    fun getCurrentItems(): ArrayList<Any> {
        val mediaObj = items.find { it is UIPostCreationMedia } as? UIPostCreationMedia? ?: return arrayListOf()
        mediaObj.updateItems(mediaAdapter.items)
        return ArrayList(items)
    }

    /**
     * Does nothing without a media item, and no notify call follows here.
     */
    fun lockFileUpload(locked: Boolean){
        val mediaObj = items.find { it is UIPostCreationMedia } as? UIPostCreationMedia? ?: return
        mediaObj.setLocked(locked)
    }

    /**
     * Counts the media model's items, not mediaAdapter's, and gives 0 when there is no media row.
     */
    fun imageCount(): Int {
        return (items.find { it is UIPostCreationMedia } as? UIPostCreationMedia)?.items?.size ?: 0
    }

    /**
     * Gives 0 when there is no category row.
     */
    fun categoriesCount(): Int {
        return (items.find { it is UIPostCreationCategory } as? UIPostCreationCategory)?.selectedCategories?.size ?: 0
    }

    inner class CategoryTagsViewHolder(private val binding: ItemPostCreationCategoriesBinding) :
        BaseViewHolder<UIPostCreationCategory>(binding.root) {

        /**
         * The click handler is set once per holder, so it reads the current position on each click
         * instead of capturing an item.
         */
        init {
            binding.tags.setTagViewType(TagViewType.CATEGORIES)
            binding.tags.setOnTagClickListener { tag ->
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val categoryObj = items[position] as UIPostCreationCategory
                    // No more than four categories may be selected
                    if (tag.selected && categoryObj.selectedCategories.size >= AppConstants.MAX_CATEGORIES_IN_POST)
                        // A newly selected tag is switched back off when the stored selection is
                        // already at the limit. For example, with the limit reached, a fifth
                        // selection is reverted and never reaches addCategory. Deselections and
                        // selections under the limit are passed to addCategory.
                        tag.selected = false
                    else
                        categoryObj.addCategory(tag)
                    // Redraws in both branches so that a reverted tag shows as unselected.
                    binding.tags.updateView()
                }
            }
        }

        override fun bind(item: UIPostCreationCategory) {
            binding.tags.addTags(item.tags)
        }
    }

    /**
     * Any item outside the five model classes throws, so every element of items must be one of
     * them.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is UIPostCreationMedia -> TYPE_MEDIA_CONTAINER
            is UIPostCreationInputField -> TYPE_INPUT_FIELD
            is UICheckbox -> TYPE_CHECKBOX
            is UIHashTagsInfo -> TYPE_HASHTAGS
            is UIPostCreationCategory -> TYPE_CATEGORY
            else -> throw IllegalStateException("Incorrect type of view")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        // Each layout is inflated with attachToParent false because the RecyclerView adds the row
        // view itself.
        return when (viewType) {
            TYPE_MEDIA_CONTAINER -> DataBindingUtil.inflate<ItemPostCreationMediaBinding>(
                inflater,
                R.layout.item_post_creation_media,
                parent,
                false
            ).let { MediaContainerViewHolder(it) }
            TYPE_INPUT_FIELD -> DataBindingUtil.inflate<ItemPostCreationInputFieldBinding>(
                inflater,
                R.layout.item_post_creation_input_field,
                parent,
                false
            ).let { InputFieldViewHolder(it) }
            TYPE_CHECKBOX -> DataBindingUtil.inflate<ItemCheckboxBinding>(
                inflater,
                R.layout.item_checkbox,
                parent,
                false
            ).let { CheckBoxViewHolder(it) }
            TYPE_HASHTAGS -> DataBindingUtil.inflate<ItemPostCreationHashtagsBinding>(
                inflater,
                R.layout.item_post_creation_hashtags,
                parent,
                false
            ).let { HashTagsViewHolder(it) }
            TYPE_CATEGORY -> DataBindingUtil.inflate<ItemPostCreationCategoriesBinding>(
                inflater,
                R.layout.item_post_creation_categories,
                parent,
                false
            ).let { CategoryTagsViewHolder(it) }
            else -> throw IllegalStateException("Incorrect type of view holder")
        }
    }


    override fun getItemCount(): Int = items.size

    /**
     * The casts hold because the holder type was chosen from the class of this same item.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = items[position]
        when (holder) {
            is MediaContainerViewHolder -> holder.bind(item as UIPostCreationMedia)
            is InputFieldViewHolder -> holder.bind(item as UIPostCreationInputField)
            is CheckBoxViewHolder -> holder.bind(item as UICheckbox)
            is HashTagsViewHolder -> holder.bind(item as UIHashTagsInfo)
            is CategoryTagsViewHolder -> holder.bind(item as UIPostCreationCategory)
            else -> throw IllegalStateException("Incorrect type of view holder")
        }
    }

    inner class MediaContainerViewHolder(private val binding: ItemPostCreationMediaBinding) :
        BaseViewHolder<UIPostCreationMedia>(binding.root) {

        init {
            // Every media holder attaches the same mediaAdapter, shown as a three-column vertical
            // grid, with touch gestures handled by ItemTouchCallback over that adapter.
            with(binding.mediaRV) {
                adapter = mediaAdapter
                layoutManager = GridLayoutManager(binding.root.context, 3, GridLayoutManager.VERTICAL, false)
                ItemTouchHelper(ItemTouchCallback(mediaAdapter)).attachToRecyclerView(this)
            }
        }

        override fun bind(item: UIPostCreationMedia) {
            binding.setState(item)
            // Applies the data binding immediately, before the nested grid is refreshed from the
            // same item.
            binding.executePendingBindings()
            mediaAdapter.refresh(item)
        }
    }

    inner class InputFieldViewHolder(private val binding: ItemPostCreationInputFieldBinding) :
        BaseViewHolder<UIPostCreationInputField>(binding.root) {

        init {
            // Every text change is written into the item at the holder's current position, so the
            // model always holds what the field shows.
            binding.promptInputField.doAfterTextChanged { text ->
                val currentPos = bindingAdapterPosition
                if (currentPos != RecyclerView.NO_POSITION) {
                    val item = items[currentPos]
                    val newText = text.toString()
                    (item as UIPostCreationInputField).inputValue = newText
                }
            }
        }

        override fun bind(item: UIPostCreationInputField) {
            binding.setState(item)
            binding.executePendingBindings()
            // The previous field's length filter goes before the text is set, so it cannot cut
            // this field's value.
            binding.promptInputField.filters = binding.promptInputField.filters
                .filterNot { f -> f is InputFilter.LengthFilter }.toTypedArray()
            // Either branch also fires the text watcher, which writes the same value back into
            // this item.
            if (item.inputValue.isEmpty()) {
                binding.promptInputField.text?.clear()
            } else {
                binding.promptInputField.setText(item.inputValue)
            }
            binding.promptInputField.setMinLines(item.type.minLines)
            binding.promptInputField.setMaxLinesWithNoEnter(item.type.maxLines)
            // A single-line field gets a Done action and plain text, while a multi-line field
            // accepts line breaks and sets no specific action.
            if (item.type.maxLines == 1) {
                binding.promptInputField.setImeAndInputType(
                    EditorInfo.IME_ACTION_DONE,
                    InputType.TYPE_CLASS_TEXT
                )
            } else {
                binding.promptInputField.setImeAndInputType(
                    EditorInfo.IME_ACTION_UNSPECIFIED,
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                )
            }
            // With a maxLength, the field gets a length filter, a counter with that maximum and no
            // bottom padding. Without one, the counter is off and the bottom padding is 8.px.
            item.type.maxLength?.let {
                binding.promptInputField.filters += InputFilter.LengthFilter(it)
                binding.textInputLayout.setCounterMaxLength(it)
                binding.textInputLayout.isCounterEnabled = true
                binding.container.setPadding(16.px, 4.px, 16.px, 0)
            } ?: kotlin.run {
                binding.textInputLayout.isCounterEnabled = false
                binding.container.setPadding(16.px, 4.px, 16.px, 8.px)
            }
        }
    }

    inner class CheckBoxViewHolder(private val binding: ItemCheckboxBinding) :
        BaseViewHolder<UICheckbox>(binding.root) {

        init {
            // The holder's position is supplied by setOnClickListenerWithValidPosition, and the
            // checkbox view and the model are flipped together.
            binding.root.setOnClickListenerWithValidPosition(this) { position ->
                val item = items[position] as UICheckbox
                // This is the state before the click, so false means the box is now being checked.
                val isChecked = item.checked.get()
                binding.checkBox.isChecked = !isChecked
                item.checked.set(!isChecked)

                // Only INCLUDE_IMAGE_SETTINGS has a side effect, and it acts on the
                // POST_DESCRIPTION field.
                when(item.type) {
                    CheckboxType.INCLUDE_IMAGE_SETTINGS -> {
                        val index = items.indexOfFirst { it is UIPostCreationInputField && it.type == InputFieldType.POST_DESCRIPTION }
                        if(index < 0) return@setOnClickListenerWithValidPosition

                        val inputItem = items[index] as? UIPostCreationInputField? ?: return@setOnClickListenerWithValidPosition
                        // If the box was unchecked and is now checked, the description gets
                        // savedValue back. If it was checked and is now unchecked, the description
                        // is emptied.
                        when(isChecked) {
                            false -> {
                                inputItem.inputValue = inputItem.savedValue
                            }
                            true -> {
                                inputItem.inputValue = ""
                            }
                        }
                        // Rebinding the description row makes its field show the new inputValue,
                        // and the text watcher then writes that value back.
                        notifyItemChanged(index)
                    }
                }
            }
        }

        override fun bind(item: UICheckbox) {
            binding.setState(item)
            binding.executePendingBindings()
        }
    }

    inner class HashTagsViewHolder(private val binding: ItemPostCreationHashtagsBinding) :
        BaseViewHolder<UIHashTagsInfo>(binding.root) {

        init {
            // The add button asks for hashtags starting from an empty list, while the action
            // button passes the current identifiers. Results come back through applyHashTags.
            binding.addBtn.setOnClickListener { listener.addHashTags(arrayListOf()) }
            binding.tagsView.setOnActionButtonClickListener {
                val currentPos = bindingAdapterPosition
                if (currentPos != RecyclerView.NO_POSITION) {
                    val item = items[currentPos] as UIHashTagsInfo
                    listener.addHashTags(item.getIdentifiers())
                }
            }

            binding.tagsView.setOnTagClickListener { tag ->
                val currentPos = bindingAdapterPosition
                if (currentPos != RecyclerView.NO_POSITION) {
                    // The tag is removed from the view first, and the view's remaining tags then
                    // become the model's tag list.
                    binding.tagsView.removeTag(tag)
                    val item = items[currentPos] as UIHashTagsInfo
                    item.setupTags(binding.tagsView.getTags())
                }
            }
        }

        override fun bind(item: UIHashTagsInfo) {
            binding.setState(item)
            binding.executePendingBindings()
            // Tags are shown with the ADD action button, which the action listener above handles.
            binding.tagsView.addTags(item.tags, TagActionButtonType.ADD)
        }
    }

    /**
     * Does nothing without a media row. Both lookups find the same first media item, and rebinding
     * it makes MediaContainerViewHolder refresh mediaAdapter from the updated model.
     */
    fun applyImportedMedia(uri: Uri, byteArray: ByteArray?, mimeType: String?) {
        val mediaItem = items.firstOrNull { it is UIPostCreationMedia } as? UIPostCreationMedia ?: return
        val mediaItemIndex = items.indexOfFirst { it is UIPostCreationMedia }
        mediaItem.addMedia(uri, byteArray, mimeType)
        notifyItemChanged(mediaItemIndex)
    }

    /**
     * Does nothing without a hashtag row. The tags are added to the model, and the row is rebound
     * so the tag view shows them.
     */
    fun applyHashTags(hashTags: ArrayList<String>) {
        val hashTagItem = items.firstOrNull { it is UIHashTagsInfo } as? UIHashTagsInfo ?: return
        val hashTagItemIndex = items.indexOfFirst { it is UIHashTagsInfo }
        hashTagItem.addTags(hashTags)
        notifyItemChanged(hashTagItemIndex)
    }
}
