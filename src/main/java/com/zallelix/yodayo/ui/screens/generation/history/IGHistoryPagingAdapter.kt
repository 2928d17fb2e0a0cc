/*
 * Shows image generation history entries in a RecyclerView, either as line rows or as grid cells,
 * depending on mItemViewType at the time each holder is created. The mutable items list is the
 * single store of entries: submitList and submitSavedState fill it, and removeByPosition shrinks
 * it. The AsyncListDiffer receives that same instance, so getItem reads the live entries through
 * differ.currentList. Each holder binds the menu button, root visibility and a Glide image load
 * for one entry, and reports taps to IHistoryListener with the adapter position.
 */
package com.zallelix.yodayo.ui.screens.generation.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.AppConstants
import com.zallelix.yodayo.GlideApp
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemGenerationHistoryGridViewBinding
import com.zallelix.yodayo.databinding.ItemGenerationHistoryLineViewBinding
import com.zallelix.yodayo.rest.api.imageGeneration.model.getImageUrl
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.imageGeneration.history.UIImageGenerationHistory
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition

/**
 * The adapter changes items in place. When menuAvailable is false, the action button becomes
 * INVISIBLE, so it still takes up its space in the layout.
 */
class IGHistoryPagingAdapter(
    val items: ArrayList<UIImageGenerationHistory>, var mItemViewType: ImageGenerationHistoryFragment.HistoryViewType,
    val listener: IHistoryListener, val menuAvailable: Boolean = true
) : RecyclerView.Adapter<BaseViewHolder<*>>() {
    private val diffCallback = ImageItemDiffCallback()
    private val differ = AsyncListDiffer(this, diffCallback)

    init {
        // Stable ids mean getItemId must give the same value for the same entry every time it is
        // bound.
        setHasStableIds(true)
        differ.submitList(items)
    }

    /**
     * A uuid maps to its String hashCode widened to Long, so uuid "a" gives id 97. Without a uuid,
     * the id holds only while the same instance stays in items.
     */
    override fun getItemId(position: Int): Long {
        // Items without a uuid get an id from the item instance
        return items[position].uuid?.hashCode()?.toLong() ?: System.identityHashCode(items[position]).toLong()
    }

    /**
     * The entry is removed only if the position is in range and the entry there still has the
     * given uuid. A position taken before the list shifted is then ignored, so it cannot delete a
     * neighbour.
     */
    fun removeByPosition(position: Int, uuid: String) {
        if (position < 0 || position >= items.size) return
        val item = items[position]
        if (item.uuid != uuid) return
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * A first page replaces every entry, and later pages are appended. For example, 20 loaded
     * entries plus a non-first page of 10 gives 30.
     */
    fun submitList(page: UIPaginatedPage<UIImageGenerationHistory>) {
        if (page.firstPage) {
            items.clear()
            items.addAll(page.items)
        } else {
            items.addAll(page.items)
        }
        // The differ gets the same list instance it already holds, so it computes no diff.
        // notifyDataSetChanged is what redraws the rows.
        differ.submitList(items)
        notifyDataSetChanged()
    }

    /**
     * The given entries are copied into the adapter's own list, and the caller's instance is not
     * kept.
     */
    fun submitSavedState(items: ArrayList<UIImageGenerationHistory>) {
        this.items.clear()
        this.items.addAll(items)
        differ.submitList(this.items)
        notifyDataSetChanged()
    }

    /**
     * The click listeners are set once per holder. They look up the entry at tap time from the
     * current position, so a recycled holder reports the entry it shows now.
     */
    inner class IGHistoryLineViewHolder(val binding: ItemGenerationHistoryLineViewBinding) : BaseViewHolder<UIImageGenerationHistory>(binding.root) {
        init {
            binding.root.setOnClickListenerWithValidPosition(this) { position ->
                getItem(position)?.let { item ->
                    listener.onClick(position, item)
                }
            }

            binding.actionBtn.setOnClickListenerWithValidPosition(this) { position ->
                getItem(position)?.let { item ->
                    listener.openMenu(position, item)
                }
            }
        }

        override fun bind(item: UIImageGenerationHistory) {
            binding.actionBtn.apply {
                visibility = if (menuAvailable) View.VISIBLE else View.INVISIBLE
            }

            // GONE collapses the row to zero size, so a hidden entry takes no space. Values other
            // than VISIBLE and GONE change nothing here.
            when (item.rootVisibility.get()) {
                View.VISIBLE -> {
                    binding.root.visibility = View.VISIBLE
                    binding.root.layoutParams = ConstraintLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }

                View.GONE -> {
                    binding.root.visibility = View.GONE
                    binding.root.layoutParams = RecyclerView.LayoutParams(0, 0)
                }
            }

            // Line rows use only the image URL from raw. Blurred entries get the blur transform in
            // place of centerCrop. Without a URL, the placeholder drawable is loaded as the image
            // itself.
            if (!item.raw?.getImageUrl().isNullOrEmpty()) {
                item.raw?.getImageUrl()?.let { url ->
                    if (item.needToBlurImage) {
                        GlideApp.with(binding.image.context)
                            .load(url)
                            .transform(AppConstants.BLUR_TRANSFORMATION)
                            .placeholder(R.drawable.bg_placeholder_history_vertical)
                            .into(binding.image)
                    } else {
                        GlideApp.with(binding.image.context)
                            .load(url)
                            .centerCrop()
                            .placeholder(R.drawable.bg_placeholder_history_vertical)
                            .into(binding.image)
                    }
                }
            } else {
                GlideApp.with(binding.image.context)
                    .load(R.drawable.bg_placeholder_history_vertical)
                    .into(binding.image)
            }
            binding.state = item
            // executePendingBindings applies the new state at once, not on the next frame, so a
            // recycled row never shows the previous entry's bound values.
            binding.executePendingBindings()
        }
    }

    inner class IGHistoryGridViewHolder(val binding: ItemGenerationHistoryGridViewBinding) : BaseViewHolder<UIImageGenerationHistory>(binding.root) {
        init {
            binding.image.setOnClickListenerWithValidPosition(this) { position ->
                getItem(position)?.let { item ->
                    listener.onClick(position, item)
                }
            }

            binding.actionBtn.setOnClickListenerWithValidPosition(this) { position ->
                getItem(position)?.let { item ->
                    listener.openMenu(position, item)
                }
            }
        }

        /**
         * Grid cells bind state before setting visibility and loading the image, which is the
         * reverse of line rows.
         */
        override fun bind(item: UIImageGenerationHistory) {
            binding.actionBtn.apply {
                visibility = if (menuAvailable) View.VISIBLE else View.INVISIBLE
            }

            binding.state = item
            binding.executePendingBindings()
            when (item.rootVisibility.get()) {
                View.VISIBLE -> {
                    binding.root.visibility = View.VISIBLE
                    binding.root.layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )
                }

                View.GONE -> {
                    binding.root.visibility = View.GONE
                    binding.root.layoutParams = ConstraintLayout.LayoutParams(0, 0)
                }
            }


            // If raw gives no URL, the video thumbnail is used instead. For example, with raw null
            // and a thumbnail URL set, the thumbnail is loaded. An empty string from raw is
            // non-null, so it is kept and does not fall back.
            val url = item.raw?.getImageUrl() ?: item.rawVideo?.thumbnail_photo?.url
            if (!url.isNullOrEmpty()) {
                // A blurred grid image uses the vertical placeholder, while an unblurred one uses
                // the grid placeholder.
                if (item.needToBlurImage) {
                    GlideApp.with(binding.image.context)
                        .load(url)
                        .transform(AppConstants.BLUR_TRANSFORMATION)
                        .placeholder(R.drawable.bg_placeholder_history_vertical)
                        .into(binding.image)
                } else {
                    GlideApp.with(binding.image.context)
                        .load(url)
                        .centerCrop()
                        .placeholder(R.drawable.bg_placeholder_history_greed)
                        .into(binding.image)
                }
            } else {
                GlideApp.with(binding.image.context)
                    .load(R.drawable.bg_placeholder_history_greed)
                    .into(binding.image)
            }
        }
    }

    /**
     * viewType is ignored and every item reports the same type. Holders that already exist keep
     * their layout when mItemViewType changes; only holders created afterwards follow the new
     * value.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (mItemViewType) {
            ImageGenerationHistoryFragment.HistoryViewType.LINE -> {
                val binding: ItemGenerationHistoryLineViewBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.item_generation_history_line_view, parent, false
                )
                IGHistoryLineViewHolder(binding)
            }

            ImageGenerationHistoryFragment.HistoryViewType.GREED -> {
                val binding: ItemGenerationHistoryGridViewBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.item_generation_history_grid_view, parent, false
                )
                IGHistoryGridViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // If the position is outside the differ's list, nothing is bound and the holder keeps its
        // old content.
        val item = getItem(position)
        item?.let {
            when (holder) {
                is IGHistoryGridViewHolder -> holder.bind(it)
                is IGHistoryLineViewHolder -> holder.bind(it)
            }
        }
    }

    /**
     * An out-of-range position, such as -1, returns null instead of throwing, so click handlers
     * and binding can skip it.
     */
    private fun getItem(position: Int): UIImageGenerationHistory? {
        return if (position >= 0 && position < differ.currentList.size) {
            differ.currentList[position]
        } else {
            null
        }
    }

    /**
     * The differ gets only the full list instance, so these comparisons serve only when it is
     * given a different list.
     */
    class ImageItemDiffCallback: DiffUtil.ItemCallback<UIImageGenerationHistory>() {
        override fun areItemsTheSame(
            oldItem: UIImageGenerationHistory,
            newItem: UIImageGenerationHistory
        ): Boolean {
            return oldItem.uuid == newItem.uuid
        }

        override fun areContentsTheSame(
            oldItem: UIImageGenerationHistory,
            newItem: UIImageGenerationHistory
        ): Boolean {
            // Contents count as equal when the uuid and the image URL both match. Changes to other
            // fields, such as the blur flag or the video thumbnail, do not count.
            return oldItem.uuid == newItem.uuid && oldItem.raw?.getImageUrl() == newItem.raw?.getImageUrl()
        }
    }
}
