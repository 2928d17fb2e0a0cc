/*
 * Shows a paged list of user previews in a RecyclerView, each row with a follow or unfollow
 * button. Pages either replace or extend the items list passed to the constructor, which the
 * adapter changes in place, so the caller's list reflects those edits. All position lookups read
 * that list directly. After each change the list is handed to the AsyncListDiffer again and a full
 * refresh is requested. Each row's holder sets up its click handlers once, then finds the clicked
 * item by position, updates it and reports it to the listener.
 */
package com.zallelix.yodayo.ui.screens.userProfile.followers

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.GlideApp
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemDividerBinding
import com.zallelix.yodayo.databinding.ItemUserPreviewBinding
import com.zallelix.yodayo.ui.model.UIDivider
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.user.UIUserPreview
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder

/**
 * The items list is shared with the caller and is the only source for counts and positions.
 */
class UserPreviewAdapter(val items: ArrayList<UIUserPreview>,
                         val listener: IUserPreviewAdapterListener) : RecyclerView.Adapter<BaseViewHolder<*>>() {


    companion object {
        const val TYPE_USER_PREVIEW = 1
    }

    /**
     * Built before differ because the differ's constructor takes the callback.
     */
    private val diffCallback = NotificationItemDiffCallback()
    private val differ = AsyncListDiffer(this, diffCallback)

    init {
        // Hands the initial list to the differ so both start from the same contents.
        differ.submitList(items)
    }

    /**
     * Replaces all contents with previously saved items, for example when a screen is recreated,
     * then refreshes every row.
     */
    fun submitSavedState(allItems: ArrayList<UIUserPreview>) {
        this.items.clear()
        this.items.addAll(allItems)
        differ.submitList(this.items)
        this.notifyDataSetChanged()
    }

    /**
     * A first page replaces the list and later pages append. With 20 items shown, a 20-item next
     * page gives 40 rows, while a 20-item first page gives 20 rows.
     */
    fun submitList(page: UIPaginatedPage<UIUserPreview>) {
        if (page.firstPage) {
            this.items.clear()
            this.items.addAll(page.items)
        } else {
            this.items.addAll(page.items)
        }
        differ.submitList(this.items)
        // Rows are drawn from items, not from the differ, so this full refresh is what updates the
        // screen.
        this.notifyDataSetChanged()
    }

    /**
     * Every element is a UIUserPreview, so this always returns TYPE_USER_PREVIEW.
     */
    override fun getItemViewType(position: Int): Int =
            when (items[position]) {
                is UIUserPreview -> {
                    TYPE_USER_PREVIEW
                }
                else -> {
                    throw IllegalStateException("Incorrect type of view")
                }
            }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_USER_PREVIEW -> {
                val binding: ItemUserPreviewBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_user_preview, parent, false)
                UserPreviewViewHolder(binding)
            }
            else -> {
                throw IllegalStateException("Incorrect type of view")
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Picks the bind call by the holder's class, since the holder type is generic.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = items[position]
        when (holder) {
            is UserPreviewAdapter.UserPreviewViewHolder -> {
                holder.bind(item)
            }
            is DividerViewHolder -> {
                holder.bind(item as UIDivider)
            }
            else -> {
                throw IllegalStateException("Incorrect type of view holder")
            }
        }
    }


    //User Preview ViewHolder
    inner class UserPreviewViewHolder(val binding: ItemUserPreviewBinding): BaseViewHolder<UIUserPreview>(binding.root) {
        /**
         * Loaded once per holder and reused both as the fallback image and as Glide's placeholder
         * while a photo loads.
         */
        private val userPlaceholder: Drawable? = ContextCompat.getDrawable(binding.root.context, R.drawable.im_user_profile_placeholder)

        init {
            // Handlers are attached once per holder. Each click reads the item at the position it
            // is given, so a recycled holder acts on its current row.
            binding.root.setOnClickListenerWithValidPosition(this) { i ->
                val item = items[i] as UIUserPreview
                listener.onProfileClick(item)
            }
            binding.followBtn.setOnClickListenerWithValidPosition(this) { i ->
                val item = items[i] as UIUserPreview
                // The flag is flipped on the shared item before the listener sees it. Rebinding
                // the row then swaps which button is visible.
                item.following = !item.following
                listener.follow(item)
                notifyItemChanged(i)
            }
            binding.unfollowBtn.setOnClickListenerWithValidPosition(this) { i ->
                val item = items[i] as UIUserPreview
                item.following = !item.following
                listener.unfollow(item)
                notifyItemChanged(i)
            }
        }

        /**
         * Sets the binding state and flushes it, then sets the title, photo and button visibility
         * by hand.
         */
        override fun bind(item: UIUserPreview) {
            binding.state = item
            binding.executePendingBindings()

            // Title
            binding.title.text = item.title

            // profile
            if (item.photoUrl.isNullOrEmpty()) {
                GlideApp.with(binding.profilePhoto).load(userPlaceholder)
                        .placeholder(userPlaceholder).into(binding.profilePhoto)
            } else {
                GlideApp.with(binding.profilePhoto).load(item.photoUrl)
                        .placeholder(userPlaceholder).into(binding.profilePhoto)
            }
            val following = item.following
            // Exactly one button is visible, and it shows the action that reverses the current
            // state.
            if (following) {
                binding.unfollowBtn.visibility = View.VISIBLE
                binding.followBtn.visibility = View.GONE
            } else {
                binding.unfollowBtn.visibility = View.GONE
                binding.followBtn.visibility = View.VISIBLE
            }
        }

    }

    // Divider ViewHolder
    inner class DividerViewHolder(val binding: ItemDividerBinding): BaseViewHolder<UIDivider>(binding.root) {

        override fun bind(item: UIDivider) {
            binding.executePendingBindings()
        }
    }

    inner class NotificationItemDiffCallback: DiffUtil.ItemCallback<UIUserPreview>() {
        override fun areItemsTheSame(oldItem: UIUserPreview, newItem: UIUserPreview): Boolean {
            return oldItem.uuid == newItem.uuid
        }

        override fun areContentsTheSame(oldItem: UIUserPreview, newItem: UIUserPreview): Boolean {
            // Contents are compared only by uuid, so a change to following alone does not count as
            // a difference. The click handlers call notifyItemChanged themselves to redraw the
            // row.
            return oldItem.uuid == newItem.uuid
        }

    }

}
