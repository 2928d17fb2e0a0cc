/*
 * Shows a mixed list of lorebook previews, entries and headers in a RecyclerView, picking a row
 * layout from each item's runtime class. getItemViewType maps the class to a type constant,
 * onCreateViewHolder inflates the matching data-binding layout, and onBindViewHolder casts the
 * item back and passes it to that holder's bind. The holders read the same items list, so refresh
 * replaces its contents in place and redraws every row. Only preview rows report clicks to the
 * listener.
 */
package com.zallelix.yodayo.ui.screens.tavern.lorebook

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemLorebookEntryBinding
import com.zallelix.yodayo.databinding.ItemLorebookHeaderBinding
import com.zallelix.yodayo.databinding.ItemLorebookPreviewBinding
import com.zallelix.yodayo.ui.customViews.tagView.TagViewType
import com.zallelix.yodayo.ui.model.lorebook.UILorebookEntry
import com.zallelix.yodayo.ui.model.lorebook.UILorebookHeader
import com.zallelix.yodayo.ui.model.lorebook.UILorebookPreview
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition

/**
 * items is kept by reference and changed in place by refresh, so any caller holding this list sees
 * those changes.
 */
class LorebooksAdapter(
    val items: ArrayList<Any>,
    val listener: ILorebookListener
): RecyclerView.Adapter<BaseViewHolder<*>>() {
    companion object {
        const val TYPE_LIST_PREVIEW = 1
        const val TYPE_ENTRY = 2
        const val TYPE_HEADER = 3
    }

    override fun getItemViewType(position: Int): Int {
        // Any class other than the three UI models throws, so items may hold only those types.
        return when (val item = items[position]) {
            is UILorebookPreview -> TYPE_LIST_PREVIEW
            is UILorebookEntry -> TYPE_ENTRY
            is UILorebookHeader -> TYPE_HEADER
            else -> throw IllegalStateException("Incorrect view type")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        // Inflating with attachToRoot false leaves attaching the row to the RecyclerView.
        return when (viewType) {
            TYPE_LIST_PREVIEW -> {
                val binding: ItemLorebookPreviewBinding = DataBindingUtil.inflate(
                    inflater, R.layout.item_lorebook_preview, parent, false
                )
                ListLorebookPreviewViewHolder(binding)
            }
            TYPE_ENTRY -> {
                val binding: ItemLorebookEntryBinding = DataBindingUtil.inflate(
                    inflater, R.layout.item_lorebook_entry, parent, false
                )
                LorebookEntryViewHolder(binding)
            }
            TYPE_HEADER -> {
                val binding: ItemLorebookHeaderBinding = DataBindingUtil.inflate(
                    inflater, R.layout.item_lorebook_header, parent, false
                )
                HeaderViewHolder(binding)
            }
            else -> throw IllegalStateException("Incorrect view type")
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = items[position]
        // The holder was created for the view type of this position's item, so each cast matches
        // the holder's type.
        when (holder) {
            is ListLorebookPreviewViewHolder -> return holder.bind(item as UILorebookPreview)
            is LorebookEntryViewHolder -> return holder.bind(item as UILorebookEntry)
            is HeaderViewHolder -> return holder.bind(item as UILorebookHeader)
        }
        throw IllegalStateException("Incorrect view holder type")
    }

    fun refresh(lorebooksItems: ArrayList<Any>) {
        // If lorebooksItems is this same list, clear empties it first and the list ends up empty.
        items.clear()
        items.addAll(lorebooksItems)
        notifyDataSetChanged()
    }

    inner class ListLorebookPreviewViewHolder(
        val binding: ItemLorebookPreviewBinding
    ): BaseViewHolder<UILorebookPreview>(binding.root) {
        init {
            // The item is read from items at the reported position when tapped, because a holder
            // is reused for different rows.
            binding.root.setOnClickListenerWithValidPosition(adapterPos = this) { clickedPos ->
                listener.onLorebookClick(items[clickedPos] as UILorebookPreview)
            }
        }

        override fun bind(item: UILorebookPreview) {
            binding.state = item
            binding.executePendingBindings()
        }
    }

    inner class LorebookEntryViewHolder(
        val binding: ItemLorebookEntryBinding
    ): BaseViewHolder<UILorebookEntry>(binding.root) {
        init {
            // Set once per holder, since later binds reuse the same tag view.
            binding.tagsView.setTagViewType(TagViewType.HASHTAGS)
        }

        override fun bind(item: UILorebookEntry) {
            binding.state = item
            // Runs the pending bindings now, so the row shows the new state before it is laid out.
            binding.executePendingBindings()
            binding.tagsView.addTags(tags = item.tags)
        }
    }

    inner class HeaderViewHolder(
        val binding: ItemLorebookHeaderBinding
    ): BaseViewHolder<UILorebookHeader>(binding.root) {
        override fun bind(item: UILorebookHeader) {
            binding.state = item
            binding.executePendingBindings()
        }
    }

}
