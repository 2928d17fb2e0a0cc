/*
 * Holds one flat list in which loaded replies sit right after their parent comment, and every
 * index calculation relies on that layout. A parent at position p with visible replies owns rows
 * p+1 through p+replyCountValue. The view holder toggles replies: hiding removes that range, while
 * showing marks the comment as loading and asks the listener. The listener's answer comes back
 * through insertReplies with the parent's position. submitList, insertComment and removeComment
 * edit the same list the holder reads by position.
 */
package com.zallelix.yodayo.ui.screens.comments

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemPostCommentBinding
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.posts.UIComment
import com.zallelix.yodayo.ui.model.posts.UIRepliesResponseResult
import com.zallelix.yodayo.ui.model.posts.hasReplies
import com.zallelix.yodayo.yoUtils.getPx
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition

/**
 * Comments of a character with their replies, which open under their comment. settings decides
 * whether the reply and like buttons show.
 */
@SuppressLint("NotifyDataSetChanged")
class CommentsAdapter(
    val items: ArrayList<UIComment>,
    val listener: ICommentsListener,
    private val settings: UIChatGeneralSettings = UIChatGeneralSettings()
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * A first page replaces the list, any later page is appended.
     */
    fun submitList(page: UIPaginatedPage<UIComment>) {
        // A first page clears the list, including any open replies; the full notify makes every
        // row rebind.
        if (page.firstPage) items.clear()
        items.addAll(page.items)
        notifyDataSetChanged()
    }

    /**
     * A new comment goes first.
     */
    fun insertComment(comment: UIComment) {
        items.add(0, comment)
        notifyItemInserted(0)
    }

    /**
     * Removes the comment and the replies shown under it.
     */
    fun removeComment(comment: UIComment) {
        // Matched by uuid, so a different object with the same uuid still finds the row.
        val index = items.indexOfFirst { it.uuid == comment.uuid }
        if (index == -1) return
        // Example: a comment at index 2 with 3 visible replies gives count 4, so indices 2 to 5
        // are removed.
        val count = if (comment.repliesVisible) comment.replyCountValue + 1 else 1
        items.subList(index, (index + count).coerceAtMost(items.size)).clear()
        notifyItemRangeRemoved(index, count)
    }

    fun insertReplies(repliesResult: UIRepliesResponseResult) {
        // A position beyond the current list is ignored.
        if (repliesResult.position >= items.size) return
        val item = items[repliesResult.position]
        // The parent is marked loaded before the rows go in. Example: position 4 with 2 replies
        // inserts rows 5 and 6, then rebinds row 4 so it shows the hide text.
        item.repliesLoaded(repliesResult.replies.size)
        items.addAll(repliesResult.position + 1, repliesResult.replies)
        notifyItemRangeInserted(repliesResult.position + 1, repliesResult.replies.size)
        notifyItemChanged(repliesResult.position)
    }

    inner class CommentViewHolder(val binding: ItemPostCommentBinding) : BaseViewHolder<UIComment>(binding.root) {
        /**
         * Listeners are set once per holder and read the adapter position at click time, because
         * holders are reused for other rows.
         */
        init {
            binding.viewMore.root.setOnClickListenerWithValidPosition(this) { position ->
                val comment = items[position]
                // Taps during loading are ignored, so no second request starts for the same
                // comment.
                if (comment.repliesLoading) return@setOnClickListenerWithValidPosition
                if (comment.repliesVisible) {
                    // The replies fill the rows right after their comment.
                    items.subList(position + 1, position + comment.replyCountValue + 1).clear()
                    notifyItemRangeRemoved(position + 1, comment.replyCountValue)
                    comment.hideReplies()
                } else {
                    // The comment is marked loading before the listener is called, so the rebind
                    // at the end of this listener shows the loading text.
                    comment.loadReplies()
                    listener.getRepliesForComment(comment, position)
                }
                notifyItemChanged(position)
            }
            binding.profilePhoto.setOnClickListenerWithValidPosition(this) { position ->
                items[position].authorUUID?.let { listener.onProfileClick(it) }
            }
            binding.replyIcon.setOnClickListenerWithValidPosition(this) { position ->
                listener.reply(items[position])
            }
            binding.likeIcon.setOnClickListenerWithValidPosition(this) { position ->
                listener.likeComment(items[position])
            }
            binding.commentOptionMenu.setOnClickListenerWithValidPosition(this) { position ->
                listener.openCommentActionsDialog(items[position])
            }
        }

        override fun bind(item: UIComment) {
            binding.state = item
            binding.executePendingBindings()
            // The button visibilities come from settings on every bind, since a reused holder may
            // carry an earlier row's state.
            binding.replyIcon.visibility = settings.replyVisibility
            binding.likeIcon.visibility = settings.likeVisibility
            // Replies get a wider start padding (getPx(60) instead of getPx(16)). Both branches
            // set the padding, so a reused holder never keeps the wrong indent.
            if (item.reply) {
                binding.container.setPadding(getPx(60), 0, getPx(16), 0)
            } else {
                binding.container.setPadding(getPx(16), 0, getPx(16), 0)
            }
            binding.viewMore.root.visibility = if (item.hasReplies) View.VISIBLE else View.GONE
            if (item.hasReplies) {
                val resources = binding.root.context.resources
                // Loading takes precedence over visible. Otherwise the count picks the plural, for
                // example 3 gives the view text filled with 3.
                binding.viewMore.title.text = when {
                    item.repliesLoading -> resources.getString(R.string.Loading)
                    item.repliesVisible -> resources.getQuantityString(R.plurals.Hide_replies, item.replyCountValue)
                    else -> resources.getQuantityString(R.plurals.View_x_replies, item.replyCountValue, item.replyCountValue)
                }
            }
            // A null or empty URL loads the placeholder resource directly instead of a URL.
            Glide.with(binding.profilePhoto)
                .load(if (item.profileUrl.isNullOrEmpty()) R.drawable.im_user_profile_placeholder else item.profileUrl)
                .placeholder(R.drawable.im_user_profile_placeholder)
                .into(binding.profilePhoto)
        }
    }

    /**
     * Only one row type exists, so viewType is not used.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> =
        CommentViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_post_comment, parent, false))

    override fun getItemCount(): Int = items.size

    /**
     * The cast holds because onCreateViewHolder only ever creates CommentViewHolder.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        (holder as CommentViewHolder).bind(items[position])
    }
}
