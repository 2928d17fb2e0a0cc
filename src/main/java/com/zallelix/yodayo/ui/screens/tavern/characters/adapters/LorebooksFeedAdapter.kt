/*
 * Shows a paged feed of lorebook previews as cards in a RecyclerView. submitList replaces the list
 * on the first page and appends later pages, submitSavedState restores a whole list, and both
 * rebind every row. Rows are read from the shared items list. Each holder attaches its listeners
 * once and looks up the lorebook from its current position when tapped, so callbacks get the
 * lorebook the row shows.
 */
package com.zallelix.yodayo.ui.screens.tavern.characters.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemLorebookFeedPreviewBinding
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.lorebook.UILorebookPreview
import com.zallelix.yodayo.yoUtils.hapticConfirm
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition
import com.zallelix.yodayo.yoUtils.setSingleAndDoubleClickListener
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import java.util.UUID

@SuppressLint("NotifyDataSetChanged")
class LorebooksFeedAdapter(
    val items: ArrayList<UILorebookPreview>,
    val listener: ILorebookListener) : RecyclerView.Adapter<BaseViewHolder<*>>(){

    private val diffCallback = LorebookItemDiffCallback()

    init {
        setHasStableIds(true)
    }

    private val differ: AsyncListDiffer<UILorebookPreview> = AsyncListDiffer(this, diffCallback)

    /**
     * There is no position fallback here: the id is the upper 64 bits of the parsed uuid, so every
     * lorebook needs a uuid string that UUID.fromString accepts, or the call throws.
     */
    override fun getItemId(position: Int): Long = UUID.fromString(items[position].uuid).mostSignificantBits


    fun submitList(uiPaginatedPage: UIPaginatedPage<UILorebookPreview>){
        if(uiPaginatedPage.firstPage) {
            items.clear()
            items.addAll(uiPaginatedPage.items)
        } else{
            items.addAll(uiPaginatedPage.items)
        }
        differ.submitList(items)
        notifyDataSetChanged()
    }

    fun submitSavedState(items: ArrayList<UILorebookPreview>){
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> =
            LorebookPreviewViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_lorebook_feed_preview, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = getItem(position)

        if(holder is LorebookPreviewViewHolder){
            holder.bind(item)
        }
    }

    private fun getItem(position: Int): UILorebookPreview = items[position]


    inner class LorebookPreviewViewHolder(val binding: ItemLorebookFeedPreviewBinding) : BaseViewHolder<UILorebookPreview>(binding.root){
        init {
            // A tap on the like area likes the lorebook directly, separate from the image's single
            // and double tap handling.
            binding.likeContainer.setOnClickListenerWithValidPosition(this) { position ->
                listener.lorebookLikeClick(getItem(position))
            }
            // Single tap opens the lorebook, double tap likes it.
            binding.image.setSingleAndDoubleClickListener(
                {
                    // NO_POSITION means the holder is not bound to a row, so the tap is dropped.
                    when(bindingAdapterPosition) {
                        RecyclerView.NO_POSITION -> return@setSingleAndDoubleClickListener
                        else -> listener.onLorebookClick(getItem(bindingAdapterPosition))
                    }
                },
                {
                    val pos = bindingAdapterPosition
                    if (pos == RecyclerView.NO_POSITION) return@setSingleAndDoubleClickListener
                    listener.lorebookLikeClick(getItem(pos))
                    // The haptic confirmation follows only a double-tap like, not a tap on the
                    // like area.
                    binding.cardView3.hapticConfirm()
                }
            )
        }
        override fun bind(item: UILorebookPreview) {
            // Runs the pending bindings now rather than on the next frame, so a recycled card does
            // not briefly show the previous lorebook's values.
            binding.state = item
            binding.executePendingBindings()
        }
    }


    class LorebookItemDiffCallback: DiffUtil.ItemCallback<UILorebookPreview>(){
        override fun areItemsTheSame(oldItem: UILorebookPreview, newItem: UILorebookPreview): Boolean
            = oldItem.uuid == newItem.uuid

        /**
         * Contents count as equal whenever the uuids match, so any change to a lorebook that keeps
         * its uuid is treated as unchanged.
         */
        override fun areContentsTheSame(oldItem: UILorebookPreview, newItem: UILorebookPreview): Boolean
            = oldItem.uuid == newItem.uuid
    }
}
