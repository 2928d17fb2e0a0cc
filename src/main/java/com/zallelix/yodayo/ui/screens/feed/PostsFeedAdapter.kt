/*
 * Shows post previews as cards in a RecyclerView and turns gestures on them into IPostListener
 * calls. The caller's items list is the single backing store: submitList and submitSavedState
 * change it in place, resubmit it to the AsyncListDiffer and redraw every row. Item count and
 * stable ids read items, while binding reads the differ's current list. Each CardPostViewHolder
 * wires its click handlers once and looks up the post from its adapter position at click time. Its
 * bind resets size, image and avatar each time a card is reused.
 */
package com.zallelix.yodayo.ui.screens.feed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallelix.yodayo.AppConstants
import com.zallelix.yodayo.GlideApp
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemPostCardBinding
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.dialogs.baseDialog.DialogBuilder
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.posts.UIPostPreview
import com.zallelix.yodayo.yoUtils.getPx
import com.zallelix.yodayo.yoUtils.hapticConfirm
import com.zallelix.yodayo.yoUtils.hapticLongPress
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition
import com.zallelix.yodayo.yoUtils.setSingleAndDoubleClickListener
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder

/**
 * The adapter shares items with the caller: every submit clears or appends to this same ArrayList,
 * so the caller sees those changes.
 */
class PostsFeedAdapter(
    val items: ArrayList<UIPostPreview>,
    val listener: IPostListener,
) : RecyclerView.Adapter<BaseViewHolder<*>>() {
    private val diffCallback = ImageItemDiffCallback()
    private val differ: AsyncListDiffer<UIPostPreview> = AsyncListDiffer(this, diffCallback)

    init {
        // Stable ids must be turned on before any observer registers, which is why this runs in
        // init.
        setHasStableIds(true)
        differ.submitList(items)
    }

    /**
     * Ids come from displayId, which must stay unique and unchanged for a post, while
     * ImageItemDiffCallback matches posts by uuid.
     */
    override fun getItemId(position: Int): Long = items[position].displayId

    fun submitList(uiPaginatedPage: UIPaginatedPage<UIPostPreview>) {
        // A first page replaces the contents and later pages append: for example, 20 loaded posts
        // plus a 20-post next page give 40 rows.
        if(uiPaginatedPage.firstPage) {
            items.clear()
            items.addAll(uiPaginatedPage.items)
        } else {
            items.addAll(uiPaginatedPage.items)
        }

        // Because items was changed in place, the differ receives the same list object it already
        // holds and has nothing to compare; notifyDataSetChanged is what rebinds the rows.
        differ.submitList(items)
        notifyDataSetChanged()
    }

    /**
     * Copies the given posts into items rather than keeping the passed list, so items stays the
     * instance shared with the caller.
     */
    fun submitSavedState(items: ArrayList<UIPostPreview>){
        this.items.clear()
        this.items.addAll(items)
        differ.submitList(this.items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val binding = DataBindingUtil.inflate<ItemPostCardBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_post_card,
            parent,
            false
        )
        // There is only one view type, so every row gets a CardPostViewHolder.
        return CardPostViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val item = getItem(position)

        when (holder) {
            is CardPostViewHolder -> holder.bind(item)
        }
    }

    private fun getItem(position: Int): UIPostPreview {
        return differ.currentList[position]
    }

    inner class CardPostViewHolder(val binding: ItemPostCardBinding) :
        BaseViewHolder<UIPostPreview>(binding.root) {

        /**
         * Placeholders are loaded once per holder and reused on every bind.
         */
        private val postPlaceHolder = ContextCompat.getDrawable(
            itemView.context,
            R.drawable.bg_placeholder_history_greed
        )
        private val avatarPlaceHolder = ContextCompat.getDrawable(
            itemView.context,
            R.drawable.im_user_profile_placeholder
        )

        /**
         * These are passed to showMenu as the menu coordinates; they start at 0 and nothing in
         * this holder updates them.
         */
        var lastTouchX = 0
        var lastTouchY = 0
        /**
         * This height cap applies only to cards whose post carries its own ratio.
         */
        var maxImageHeight = getPx(400)
        /**
         * Captured from the freshly inflated layout before any bind changes it, so a reused card
         * can restore these values for a post without a ratio.
         */
        private val defaultRatio = (binding.cardView.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio
        private val defaultMaxHeight = (binding.cardView.layoutParams as ConstraintLayout.LayoutParams).matchConstraintMaxHeight

        init {
            binding.root.setOnClickListenerWithValidPosition(this) { position ->
                val item = getItem(position)
                // A url that is null, empty or only whitespace, such as "  ", shows the not-found
                // dialog instead of opening the post.
                if (!item.imagePreviewUrl.isNullOrEmpty() && item.imagePreviewUrl.trim().isNotEmpty()) {
                    listener.onPostClick(item)
                } else {
                    DialogBuilder.showPostNotFoundDialog(binding.root.context)
                }
            }

            binding.likeContainer.setOnClickListenerWithValidPosition(this) { position ->
                listener.likeClick(getItem(position))
            }

            // A long press on the image simulates a tap on the action button, so it reaches
            // showMenu the same way; returning true consumes the press.
            binding.cardView.setOnLongClickListener {
                binding.root.hapticLongPress()
                binding.actionBtn.performClick()
                true
            }

            binding.actionBtn.setOnClickListenerWithValidPosition(this) { position ->
                listener.showMenu(getItem(position), binding.actionBtn, lastTouchX, lastTouchY)
            }

            // For a post without an authorUUID, the tap is ignored and tipsClick is not called.
            binding.tipsContainer.setOnClickListenerWithValidPosition(this){ position ->
                listener.tipsClick(getItem(position).authorUUID ?: return@setOnClickListenerWithValidPosition)
            }

            // A single tap repeats the root click's open-or-dialog rule, and a double tap likes
            // the post. Both check for NO_POSITION because the card can be tapped while detached
            // or waiting for layout.
            binding.cardView.setSingleAndDoubleClickListener(
                onSingleClick = {
                    bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
                        val item = getItem(it)
                        if (!item.imagePreviewUrl.isNullOrEmpty() && item.imagePreviewUrl.trim().isNotEmpty()){
                            listener.onPostClick(item)
                        } else {
                            DialogBuilder.showPostNotFoundDialog( binding.root.context)
                        }
                    }
                },
                onDoubleClick = {
                    bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
                        listener.likeClick(
                            getItem(it)
                        )
                        binding.cardView.hapticConfirm()
                    }
                }
            )
        }

        override fun bind(item: UIPostPreview) {
            binding.state = item
            // Applies the binding at once rather than on the next frame, so the views match item
            // before the layout and image changes below.
            binding.executePendingBindings()

            // Layout params take the post's ratio when one exists; otherwise they return to the
            // layout's original values.
            val params = binding.cardView.layoutParams as ConstraintLayout.LayoutParams
            if (item.ratio != null) {
                params.dimensionRatio = item.ratio
                params.matchConstraintMaxHeight = maxImageHeight
            } else {
                params.dimensionRatio = defaultRatio
                params.matchConstraintMaxHeight = defaultMaxHeight
            }
            // Setting layoutParams again requests a new layout; changing the object alone would
            // not.
            binding.cardView.layoutParams = params

            if (!item.imagePreviewUrl.isNullOrEmpty()) {
                // Blur applies only when nsfw is explicitly true (null counts as not nsfw), the
                // post isn't the user's own, and the user setting asks for blur.
                if (item.raw.nsfw == true && !item.raw.injectedIsMyPost && UserLocalManager.needToBlurNSFWImage()){
                    GlideApp.with(binding.cardView)
                        .load(item.imagePreviewUrl)
                        .transform(AppConstants.BLUR_TRANSFORMATION)
                        .placeholder(postPlaceHolder)
                        .into(binding.cardView)
                } else {
                    GlideApp.with(binding.cardView)
                        .load(item.imagePreviewUrl)
                        .placeholder(postPlaceHolder)
                        .into(binding.cardView)
                }
            }else{
                // Loading the placeholder through Glide also replaces any image a reused card
                // still shows from its previous post.
                GlideApp.with(binding.cardView)
                    .load(R.drawable.bg_placeholder_history_greed)
                    .into(binding.cardView)
            }

            if (!item.authorImageUrl.isNullOrEmpty()){
                GlideApp.with(binding.profilePhoto)
                    .load(item.authorImageUrl)
                    .centerInside()
                    .placeholder(avatarPlaceHolder)
                    .into(binding.profilePhoto)
            } else {
                // Both branches load into profilePhoto, so a reused card never keeps another
                // author's avatar.
                GlideApp.with(binding.profilePhoto)
                    .load(avatarPlaceHolder)
                    .centerInside()
                    .placeholder(avatarPlaceHolder)
                    .into(binding.profilePhoto)
            }
        }
    }

    class ImageItemDiffCallback : DiffUtil.ItemCallback<UIPostPreview>() {
        override fun areItemsTheSame(oldItem: UIPostPreview, newItem: UIPostPreview): Boolean {
            return oldItem.uuid == newItem.uuid
        }

        override fun areContentsTheSame(oldItem: UIPostPreview, newItem: UIPostPreview): Boolean {
            // Only uuid and preview url are compared, so a change to any other field does not
            // count as a content change.
            return oldItem.uuid == newItem.uuid
                    && oldItem.imagePreviewUrl == newItem.imagePreviewUrl
        }
    }
}
