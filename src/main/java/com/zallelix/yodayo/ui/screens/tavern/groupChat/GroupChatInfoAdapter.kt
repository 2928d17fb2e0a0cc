/*
 * Shows a group chat's info screen as one RecyclerView list that mixes three kinds of entries: a
 * chat preview summary, plain String section headers and chat member rows. getItemViewType picks a
 * view type from each item's runtime class, and onCreateViewHolder inflates the matching
 * data-binding layout. onBindViewHolder then casts the item back to that class for its holder.
 * refresh swaps the list contents and remembers the preview, so the summary's name field can write
 * typed text into it. Member row taps and menu taps go to IGroupChatListener, and avatars load
 * through Glide with a profile placeholder.
 */
package com.zallelix.yodayo.ui.screens.tavern.groupChat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemGroupChatInfoSummaryBinding
import com.zallelix.yodayo.databinding.ItemGroupChatMemberBinding
import com.zallelix.yodayo.databinding.ItemHeaderTitleBinding
import com.zallelix.yodayo.ui.model.chat.UIChatPreview
import com.zallelix.yodayo.ui.model.chat.group.UIChatMember
import com.zallelix.yodayo.yoUtils.getPx
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition

/**
 * items is cleared and refilled in place by refresh, so the list object passed here is the one the
 * adapter keeps reading.
 */
class GroupChatInfoAdapter(
    val items: ArrayList<Any>,
    val listener: IGroupChatListener
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * Set by refresh to the first UIChatPreview in the new items, or null if there is none; the
     * summary holder's text watcher writes the typed name into it.
     */
    var chatPreview: UIChatPreview? = null

    companion object {
        const val CHAT_MEMBER = 1
        const val CHAT_SUMMARY = 2
        const val CHAT_HEADER = 3
    }

    /**
     * Replaces every entry and redraws the whole list through notifyDataSetChanged, with no
     * per-item diff.
     */
    fun refresh(mItems: ArrayList<Any>) {
        items.clear()
        items.addAll(mItems)
        chatPreview = mItems.find { it is UIChatPreview } as UIChatPreview?
        notifyDataSetChanged()
    }

    /**
     * The view type comes from the item's class alone; any item that is not a UIChatMember,
     * UIChatPreview or String throws, so the list must hold only these three.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is UIChatMember -> CHAT_MEMBER
            is UIChatPreview -> CHAT_SUMMARY
            is String -> CHAT_HEADER
            else -> throw IllegalStateException("Incorrect type of view")
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            CHAT_MEMBER -> {
                val binding = DataBindingUtil.inflate<ItemGroupChatMemberBinding>(
                    inflater,
                    R.layout.item_group_chat_member,
                    parent,
                    false
                )
                ChatMemberViewHolder(binding)
            }
            CHAT_HEADER -> {
                val binding = DataBindingUtil.inflate<ItemHeaderTitleBinding>(
                    inflater,
                    R.layout.item_header_title,
                    parent,
                    false
                )
                ItemHeaderViewHolder(binding)
            }
            CHAT_SUMMARY -> {
                val binding = DataBindingUtil.inflate<ItemGroupChatInfoSummaryBinding>(
                    inflater,
                    R.layout.item_group_chat_info_summary,
                    parent,
                    false
                )
                ChatSummaryViewHolder(binding)
            }
            else -> throw IllegalStateException("Incorrect type of view")
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(
        holder: BaseViewHolder<*>,
        position: Int
    ) {
        // Dispatches on the holder's class; each cast matches because the holder was created for
        // the view type that getItemViewType derived from the same item.
        when (holder) {
            is ChatSummaryViewHolder -> holder.bind(items[position] as UIChatPreview)
            is ItemHeaderViewHolder -> holder.bind(items[position] as String)
            is ChatMemberViewHolder -> holder.bind(items[position] as UIChatMember)
            else -> throw IllegalStateException("Incorrect type of view")
        }
    }

    /**
     * A non-empty image shows the placeholder while it loads; a null or "" image loads the
     * placeholder drawable itself, so a recycled view never keeps an earlier avatar.
     */
    fun loadImageIntoView(view: ImageView, image: String?) {
        if (!image.isNullOrEmpty()) {
            Glide.with(view)
                .load(image)
                .placeholder(R.drawable.im_user_profile_placeholder)
                .into(view)
        } else {
            Glide.with(view).load(R.drawable.im_user_profile_placeholder)
                .placeholder(R.drawable.im_user_profile_placeholder)
                .into(view)
        }
    }

    inner class ItemHeaderViewHolder(val binding: ItemHeaderTitleBinding) :
        BaseViewHolder<String>(binding.root) {

        init {
            // setTextSize(float) uses sp, so headers are 12sp whatever the layout sets.
            binding.title.setTextSize(12f)
        }

        override fun bind(item: String) {
            binding.title.text = item
        }
    }

    inner class ChatSummaryViewHolder(val binding: ItemGroupChatInfoSummaryBinding) :
        BaseViewHolder<UIChatPreview>(binding.root) {

        val avatarsLayout = binding.avatarsLayout
        val lp = LinearLayout.LayoutParams(getPx(38), getPx(38))

        init {
            // Keeps the typed chat name on the current preview
            binding.name.inputField.doAfterTextChanged {
                // This writes to the adapter's chatPreview, not the bound item; if refresh has not
                // run yet, chatPreview is null and the typed text is dropped.
                chatPreview?.inputName = it?.toString().orEmpty()
            }
        }

        override fun bind(item: UIChatPreview) {
            binding.state = item
            binding.executePendingBindings()
            // A null uuid marks a chat that does not exist yet: the editable single-line name
            // input is shown and the fixed name is hidden; an existing chat shows only chatName.
            if (item.uuid == null) {
                binding.nameInputContainer.visibility = View.VISIBLE
                binding.name.title.text = binding.root.context.getString(R.string.Chat_name)
                binding.name.inputField.maxLines = 1
                binding.chatName.isVisible = false
            } else {
                binding.nameInputContainer.visibility = View.GONE
                binding.chatName.isVisible = true
            }
            // setText also fires the doAfterTextChanged watcher above, which writes the same
            // inputName back to chatPreview.
            binding.name.inputField.setText(item.inputName)

            // Avatars are rebuilt on every bind; clearing first stops a recycled holder from
            // stacking avatars from earlier binds.
            avatarsLayout.removeAllViews()
            item.characterAvatars.forEach { avatar ->
                val view = ShapeableImageView(binding.root.context).apply {
                    id = View.generateViewId()
                    layoutParams =
                        LinearLayout.LayoutParams(getPx(44), getPx(44))
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    // Each avatar view gets all corners rounded with radius 50.
                    shapeAppearanceModel = shapeAppearanceModel
                        .toBuilder()
                        .setAllCorners(CornerFamily.ROUNDED, 50.0F)
                        .build()
                }
                avatarsLayout.addView(view)
                loadImageIntoView(view, avatar)
            }
        }
    }

    inner class ChatMemberViewHolder(val binding: ItemGroupChatMemberBinding) :
        BaseViewHolder<UIChatMember>(binding.root) {

        /**
         * Loaded once per holder and reused on every bind of an action-button row.
         */
        val addBtnImage = ContextCompat.getDrawable(binding.root.context, R.drawable.ic_plus_big_44dp)

        init {
            // The callback's position indexes items, and the cast to UIChatMember holds because
            // this holder only binds member rows.
            binding.menuBtn.setOnClickListenerWithValidPosition(this) {
                val item = items[it] as UIChatMember
                listener.onMemberMenuClick(
                    item,
                    binding.menuBtn
                )
            }
            binding.root.setOnClickListenerWithValidPosition(this) {
                val item = items[it] as UIChatMember
                // Only the action-button row reacts to a tap on the whole row, by asking to add a
                // character; other rows act only through menuBtn.
                if (item.actionButton) {
                    listener.onAddCharacterClick()
                }
            }
        }

        override fun bind(item: UIChatMember) {
            binding.state = item
            binding.executePendingBindings()
            if (item.actionButton) {
                // Clearing Glide first cancels any load still running for this recycled view,
                // which would otherwise overwrite the plus icon.
                Glide.with(binding.profilePhoto).clear(binding.profilePhoto)
                binding.profilePhoto.setImageDrawable(addBtnImage)
            } else {
                loadImageIntoView(binding.profilePhoto, item.avatar)
            }
        }
    }
}
