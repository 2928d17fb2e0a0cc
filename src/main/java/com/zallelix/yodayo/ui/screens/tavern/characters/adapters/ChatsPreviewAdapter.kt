/*
 * Shows a paged list of chat previews in a RecyclerView, as full cards or as compact line rows,
 * chosen once through inlineView. Pages arrive through submitList, which replaces the list on the
 * first page and appends later pages, then rebinds every row. submitSavedState restores a whole
 * list, and deleteChat removes a single row. Binding and clicks read rows from the shared items
 * list. Each holder looks up its chat from its current position when tapped, so the listener gets
 * the chat that row shows at that moment.
 */
package com.zallelix.yodayo.ui.screens.tavern.characters.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.GlideApp
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemChatPreviewBinding
import com.zallelix.yodayo.databinding.ItemChatPreviewLineBinding
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.chat.UIChatPreview
import com.zallelix.yodayo.yoUtils.hapticLongPress
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition
import java.util.UUID

@SuppressLint("NotifyDataSetChanged")
class ChatsPreviewAdapter(
    val items: ArrayList<UIChatPreview>,
    val listener: IChatsPreviewListener,
    val inlineView: Boolean = false
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    private val diffCallback = ChatItemDiffCallback()

    init {
        // Stable ids keep each row tied to the same chat across full notifyDataSetChanged
        // refreshes; getItemId supplies them.
        setHasStableIds(true)
    }

    private val differ: AsyncListDiffer<UIChatPreview> = AsyncListDiffer(this, diffCallback)

    // Chats without a uuid use their position as id.
    override fun getItemId(position: Int): Long = items[position].uuid?.let { UUID.fromString(it).mostSignificantBits } ?: position.toLong()


    /**
     * Example: with 20 chats shown, a later page of 20 grows the list to 40, while a first page of
     * 20 leaves exactly those 20; either way every row is rebound.
     */
    fun submitList(uiPaginatedPage: UIPaginatedPage<UIChatPreview>) {
        if (uiPaginatedPage.firstPage) {
            items.clear()
            items.addAll(uiPaginatedPage.items)
        } else {
            items.addAll(uiPaginatedPage.items)
        }
        differ.submitList(items)
        notifyDataSetChanged()
    }

    /**
     * Copies the given chats into the adapter's own list rather than swapping the reference, so
     * the caller's list and items remain separate objects afterward.
     */
    fun submitSavedState(items: ArrayList<UIChatPreview>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*>
   {
        // viewType is not consulted, so inlineView alone picks line rows or cards for every row of
        // this adapter.
        if(inlineView){
            return ChatPreviewLineViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_chat_preview_line, parent, false))
        }
        return ChatPreviewViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_chat_preview, parent, false))
    }
    override fun getItemCount(): Int = items.size
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = getItem(position)
        if(holder is ChatPreviewViewHolder){
            holder.bind(item)
        } else if(holder is ChatPreviewLineViewHolder){
            holder.bind(item)
        }
    }

    private fun getItem(position: Int): UIChatPreview = items[position]

    /**
     * Matches the first row whose uuid equals the chat's, so a chat with a null uuid matches the
     * first null-uuid row; an unknown chat is ignored, and only the removed row is animated out.
     */
    fun deleteChat(chat: UIChatPreview) {
        val index = items.indexOfFirst { it.uuid == chat.uuid }
        if (index < 0) return
        items.removeAt(index)
        notifyItemRemoved(index)
    }

    inner class ChatPreviewViewHolder(val binding: ItemChatPreviewBinding) : BaseViewHolder<UIChatPreview>(binding.root) {


        init {
            // Listeners are attached once per holder and resolve the item at click time, so a
            // recycled holder reports the chat it currently shows, not the one it was created for.
            binding.root.setOnClickListenerWithValidPosition(this) { position ->
                    listener.onChatClick(getItem(position))
            }

            binding.root.setOnLongClickListener {
                val pos = absoluteAdapterPosition
                // A negative position means the holder is not bound to a row; the long press is
                // still consumed, but with no haptic feedback and no callback.
                if (pos < 0) return@setOnLongClickListener true
                binding.root.hapticLongPress()
                listener.onChatLongClick(getItem(pos))
                true
            }
        }

        override fun bind(item: UIChatPreview) {
            // A null name clears the title.
            binding.title.text = item.name ?: ""
            binding.groupChatIcon.visibility =
                if (item.groupChat) android.view.View.VISIBLE else android.view.View.GONE
            // A null or empty URL still goes through Glide with the placeholder drawable, so a
            // recycled view is overwritten instead of keeping the previous chat's photo.
            if (!item.thumbnailUrl.isNullOrEmpty()) {
                GlideApp.with(binding.profilePhoto)
                    .load(item.thumbnailUrl)
                    .centerInside()
                    .placeholder(R.drawable.im_user_profile_placeholder)
                    .into(binding.profilePhoto)
            } else {
                GlideApp.with(binding.profilePhoto)
                    .load(R.drawable.im_user_profile_placeholder)
                    .centerInside()
                    .placeholder(R.drawable.im_user_profile_placeholder)
                    .into(binding.profilePhoto)
            }
        }
    }

    /**
     * Compact row variant; unlike the card it also shows the chat date, with the same click and
     * image handling.
     */
    inner class ChatPreviewLineViewHolder(val binding: ItemChatPreviewLineBinding) : BaseViewHolder<UIChatPreview>(binding.root) {
        init {
            binding.root.setOnClickListenerWithValidPosition(this) { position ->
                listener.onChatClick(getItem(position))
            }
            binding.root.setOnLongClickListener {
                val pos = absoluteAdapterPosition
                if (pos < 0) return@setOnLongClickListener true
                binding.root.hapticLongPress()
                listener.onChatLongClick(getItem(pos))
                true
            }
        }

        override fun bind(item: UIChatPreview) {
            // A null name clears the title.
            binding.title.text = item.name ?: ""
            binding.groupChatIcon.visibility =
                if (item.groupChat) android.view.View.VISIBLE else android.view.View.GONE
            // A null date clears the date.
            binding.date.text = item.date ?: ""
            if (!item.thumbnailUrl.isNullOrEmpty()) {
                GlideApp.with(binding.profilePhoto)
                    .load(item.thumbnailUrl)
                    .centerInside()
                    .placeholder(R.drawable.im_user_profile_placeholder)
                    .into(binding.profilePhoto)
            } else {
                GlideApp.with(binding.profilePhoto)
                    .load(R.drawable.im_user_profile_placeholder)
                    .centerInside()
                    .placeholder(R.drawable.im_user_profile_placeholder)
                    .into(binding.profilePhoto)
            }
        }
    }

    class ChatItemDiffCallback: DiffUtil.ItemCallback<UIChatPreview>(){
        /**
         * Chats are the same item when their uuids match, so two chats with null uuids also count
         * as the same.
         */
        override fun areItemsTheSame(oldItem: UIChatPreview, newItem: UIChatPreview): Boolean
                = oldItem.uuid == newItem.uuid

        /**
         * Only uuid and thumbnail count as content, so a chat whose name or date changes is still
         * treated as unchanged.
         */
        override fun areContentsTheSame(oldItem: UIChatPreview, newItem: UIChatPreview): Boolean
                = oldItem.uuid == newItem.uuid  && oldItem.thumbnailUrl == newItem.thumbnailUrl
    }
}
