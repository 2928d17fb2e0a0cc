/*
 * Drives a post-details screen as one RecyclerView whose rows are a single mutable list of mixed
 * model objects, each object's runtime class choosing the row's layout and holder. getItemViewType
 * maps the class to a TYPE_ constant, onCreateViewHolder inflates the matching data-binding
 * layout, and onBindViewHolder casts the item back and calls the holder's bind. The items list is
 * shared state: refresh, insertReplies, insertNewComment and the comment collapse handler edit it
 * in place and then report the exact changed range, and click handlers read it by adapter position
 * before calling IPostDetailsListener. Loaded replies must sit directly below their parent
 * comment, because collapsing removes the rows that follow the parent.
 */
package com.zallelix.yodayo.ui.screens.postDetails

import android.content.Context
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.zallelix.yodayo.R
import com.zallelix.yodayo.databinding.ItemActionButtonBinding
import com.zallelix.yodayo.databinding.ItemCollapsedTextViewBinding
import com.zallelix.yodayo.databinding.ItemGeneratedImageSettingsContainerBinding
import com.zallelix.yodayo.databinding.ItemPostAuthorBinding
import com.zallelix.yodayo.databinding.ItemPostCommentBinding
import com.zallelix.yodayo.databinding.ItemPostCommentHeaderBinding
import com.zallelix.yodayo.databinding.ItemPostImageActionsBinding
import com.zallelix.yodayo.databinding.ItemPostImageBinding
import com.zallelix.yodayo.databinding.ItemPostSummaryInfoBinding
import com.zallelix.yodayo.ui.customViews.tagView.TagViewType
import com.zallelix.yodayo.ui.model.UIButton
import com.zallelix.yodayo.ui.model.UIExpandedInfoField
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingSection
import com.zallelix.yodayo.ui.model.posts.UIComment
import com.zallelix.yodayo.ui.model.posts.UICommentsSection
import com.zallelix.yodayo.ui.model.posts.UIPostAuthor
import com.zallelix.yodayo.ui.model.posts.UIPostDetailsActions
import com.zallelix.yodayo.ui.model.posts.UIPostMedia
import com.zallelix.yodayo.ui.model.posts.UIPostPreview
import com.zallelix.yodayo.ui.model.posts.UIRepliesResponseResult
import com.zallelix.yodayo.ui.model.posts.hasReplies
import com.zallelix.yodayo.ui.viewHolders.SettingsSectionViewHolder
import com.zallelix.yodayo.yoUtils.getPx
import com.zallelix.yodayo.yoUtils.recyclerView.BaseViewHolder
import com.zallelix.yodayo.yoUtils.recyclerView.video.OnVideoPreparedListener
import com.zallelix.yodayo.yoUtils.setOnClickListenerWithValidPosition
import com.zallelix.yodayo.yoUtils.ui.setOnDoubleClickListener

/**
 * items is edited in place and never reassigned, and the same list object is handed to each
 * SettingsSectionViewHolder. videoPreparedListener is read only when an ImageMediaViewHolder is
 * built, so reassigning it reaches only holders created afterwards.
 */
class PostDetailsAdapter(
    val items: ArrayList<Any>,
    val listener: IPostDetailsListener,
    var videoPreparedListener: OnVideoPreparedListener,
    val context: Context
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    companion object {
        const val TYPE_MEDIA_IMAGE = 0
        const val TYPE_MEDIA_ACTIONS = 1
        const val TYPE_SUMMARY = 2
        const val TYPE_SETTINGS = 3
        const val TYPE_AUTHOR = 4
        const val TYPE_INFO = 5
        const val TYPE_COMMENT_HEADER = 6
        const val TYPE_COMMENT = 7
        const val TYPE_BUTTON = 8
        /**
         * Handlers compare bindingAdapterPosition against this value, which matches
         * RecyclerView.NO_POSITION (-1), the value returned when a holder no longer maps to a row.
         */
        const val UNKNOWN_POSITION = -1
    }

    /**
     * Copies into the existing list instead of replacing it, so holders that share the list keep
     * seeing current data. notifyDataSetChanged rebinds every row without item animations.
     */
    fun refresh(_items: ArrayList<Any>) {
        items.clear()
        items.addAll(_items)
        notifyDataSetChanged()
    }

    fun insertReplies(repliesResult: UIRepliesResponseResult) {
        // A result can arrive after the list has changed, so it is dropped if its position is past
        // the end or no longer holds a comment.
        if (repliesResult.position >= items.size) return
        val item = items[repliesResult.position]
        if (item !is UIComment) return
        item.repliesLoaded(repliesResult.replies.size)
        // Replies go directly after the parent. For example, a parent at 4 with 3 replies fills
        // rows 5 to 7 and reports the range (5, 3). The parent row is then rebound so its replies
        // label reflects the new state.
        items.addAll(repliesResult.position + 1, repliesResult.replies)
        notifyItemRangeInserted(repliesResult.position + 1, repliesResult.replies.size)
        notifyItemChanged(repliesResult.position)
    }

    fun insertNewComment(commentResult: PostCreationCommentResult) {
        // New top-level comments go right after the comments header, so they appear first; for
        // example, a header at 6 places the comment at 7. Without a header nothing is added.
        val commentsIndexInItems = items.indexOfFirst { it is UICommentsSection }
        if (commentsIndexInItems == -1) return
        val insertIndex = commentsIndexInItems + 1
        // A non-null newComment ends the call here, so any reply in the same result is ignored.
        if (commentResult.newComment != null) {
            items.add(insertIndex, commentResult.newComment)
            notifyItemInserted(insertIndex)
            return
        }
        val uuid = commentResult.originalCommentUUID
        val reply = commentResult.newReply
        // A reply needs both the parent's uuid and the reply itself; if either is null nothing
        // changes.
        if (uuid == null || reply == null) return

        val originalCommentInItems =
            items.indexOfFirst { it is UIComment && it.raw.uuid == commentResult.originalCommentUUID }
        if (originalCommentInItems == -1) return

        val originalComment = (items[originalCommentInItems] as UIComment)
        // The parent's reply count is updated and its row rebound even when the reply row isn't
        // shown.
        originalComment.addNewReply()
        notifyItemChanged(originalCommentInItems)

        // With replies hidden, only the count changes. With replies shown, the reply becomes the
        // first row under the parent.
        if (originalComment.repliesVisible) {
            items.add(originalCommentInItems + 1, reply)
            notifyItemInserted(originalCommentInItems + 1)
        }
    }

    /**
     * Handlers are set once and look up items[position] at click time rather than holding the
     * bound item, so a recycled holder acts on whatever row it currently shows.
     */
    inner class ImageActionsViewHolder(val binding: ItemPostImageActionsBinding) : BaseViewHolder<UIPostDetailsActions>(binding.root) {
        init {
            binding.likeContainer.setOnClickListenerWithValidPosition(this) { position ->
                listener.likePost(items[position] as UIPostDetailsActions)
            }
            binding.collectContainer.setOnClickListenerWithValidPosition(this) { position ->
                listener.collect(items[position] as UIPostDetailsActions)
            }
            binding.menuContainer.setOnClickListenerWithValidPosition(this) { position ->
                listener.openPostActionsMenu(position, items[position] as UIPostDetailsActions)
            }
        }
        override fun bind(item: UIPostDetailsActions) {
            binding.state = item
            binding.executePendingBindings()
        }
    }

    inner class ImageMediaViewHolder(val binding: ItemPostImageBinding) : BaseViewHolder<UIPostMedia>(binding.root) {
        /**
         * Each holder owns its own pager adapter, created empty and refilled on every bind with
         * that post's media.
         */
        val viewPagerAdapter = PostImageViewPagerAdapter(arrayListOf(), listener, videoPreparedListener, context)
        init {
            binding.imagesViewPager.adapter = viewPagerAdapter
            binding.imagesViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {})
            // Ties the dots indicator to the pager so it follows the current page.
            binding.dotsIndicator.setViewPager2(binding.imagesViewPager)
        }
        /**
         * Property initializers and init blocks run in declaration order, so displayMetrics exists
         * before the block below fills it. Limits are read once per holder: height is capped at
         * 60% of the screen, width is the full screen width, e.g. 2400 px tall gives 1440.
         */
        val displayMetrics = DisplayMetrics()
        val maxImageHeight: Int
        val maxImageWidth: Int
        init {
            (binding.root.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(displayMetrics)
            maxImageHeight = (displayMetrics.heightPixels * 0.6f).toInt()
            maxImageWidth = displayMetrics.widthPixels
        }

        override fun bind(item: UIPostMedia) {
            // Size comes from the first image only. A null or zero dimension falls back to the
            // matching limit, which also keeps calculateNewHeight from dividing by zero.
            var width: Int = item.firstImageWidth() ?: maxImageWidth
            var height: Int = item.firstImageHeight() ?: maxImageHeight
            width = if (width == 0) maxImageWidth else width
            height = if (height == 0) maxImageHeight else height
            // The image is scaled to screen width and then clamped. For example, 1024x1536 on a
            // 1080x2400 screen gives 1536*1080/1024 = 1620, over the 1440 cap, so the pager gets
            // 1440. With no dimensions, 1440*1080/1080 = 1440.
            val newHeight = calculateNewHeight(width, height, maxImageWidth)
            if (newHeight > maxImageHeight) {
                binding.imagesViewPager.layoutParams.height = maxImageHeight
            } else {
                binding.imagesViewPager.layoutParams.height = newHeight
            }
            viewPagerAdapter.refresh(item.media)
            binding.state = item
            binding.executePendingBindings()
        }

        // Height that keeps the original aspect ratio at the new width.
        private fun calculateNewHeight(oldWidth: Int, oldHeight: Int, newWidth: Int): Int {
            // Multiplies before dividing so integer division drops only the final fraction:
            // 1536*1080/1024 gives 1620, whereas 1536/1024*1080 would give 1080.
            return (oldHeight * newWidth) / oldWidth
        }
    }

    inner class PostAuthorViewHolder(val binding: ItemPostAuthorBinding) : BaseViewHolder<UIPostAuthor>(binding.root) {
        /**
         * One listener serves the photo, name and date. It does nothing for an unbound holder or
         * an author whose uuid is null.
         */
        private val authorClickListener = View.OnClickListener {
            val position = bindingAdapterPosition
            if (position == UNKNOWN_POSITION) return@OnClickListener
            val authorUUID = (items[bindingAdapterPosition] as UIPostAuthor).uuid
            authorUUID?.let { listener.onProfileClick(authorUUID) }
        }

        init {
            // Closing doesn't depend on any row, so it uses a plain listener without a position
            // check.
            binding.closeBtn.setOnClickListener {
                listener.close()
            }
            binding.editButton.setOnClickListenerWithValidPosition(this) { position ->
                listener.editPost((items[position] as UIPostAuthor).raw)
            }
            binding.followButton.setOnClickListenerWithValidPosition(this) { position ->
                listener.follow(items[position] as UIPostAuthor)
            }
            binding.unfollowButton.setOnClickListenerWithValidPosition(this) { position ->
                listener.unfollow(items[position] as UIPostAuthor)
            }
            binding.profilePhoto.setOnClickListener(authorClickListener)
            binding.authorName.setOnClickListener(authorClickListener)
            binding.postDate.setOnClickListener(authorClickListener)
        }

        override fun bind(item: UIPostAuthor) {
            binding.state = item
            binding.executePendingBindings()
            // An empty or null URL loads the placeholder drawable itself, so a recycled holder
            // never keeps the previous author's photo. Otherwise the placeholder shows until the
            // URL loads.
            if (item.profileImageUrl.isNullOrEmpty()) {
                Glide
                    .with(binding.profilePhoto)
                    .load(R.drawable.im_user_profile_placeholder)
                    .placeholder(R.drawable.im_user_profile_placeholder)
                    .into(binding.profilePhoto)
            } else {
                Glide
                    .with(binding.profilePhoto)
                    .load(item.profileImageUrl)
                    .placeholder(R.drawable.im_user_profile_placeholder)
                    .into(binding.profilePhoto)
            }
        }
    }

    inner class PostSummaryViewHolder(val binding: ItemPostSummaryInfoBinding) : BaseViewHolder<UIPostPreview>(binding.root) {
        init {
            // The tag style and click handler are set once per holder; tags with a null identifier
            // are ignored on tap.
            binding.tagsView.setTagViewType(TagViewType.HASHTAGS)
            binding.tagsView.setOnTagClickListener {
                it.identifier?.let { hashtag ->
                    listener.searchByHashtag(hashtag)
                }
            }
        }
        override fun bind(item: UIPostPreview) {
            binding.tagsView.addTags(item.hashTags)
            binding.state = item
            binding.executePendingBindings()
            // Linkify works on the view's current text, so it must run after
            // executePendingBindings has written the description. LinkMovementMethod makes the
            // resulting spans respond to taps.
            Linkify.addLinks(binding.description, Linkify.WEB_URLS)
            binding.description.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    inner class ExpandedInfoFieldViewHolder(val binding: ItemCollapsedTextViewBinding) : BaseViewHolder<UIExpandedInfoField>(binding.root) {
        override fun bind(item: UIExpandedInfoField) {
            binding.state = item
            binding.executePendingBindings()
        }
    }

    inner class CommentHeaderViewHolder(val binding: ItemPostCommentHeaderBinding) : BaseViewHolder<UICommentsSection>(binding.root) {
        init {
            // Starting a new comment needs no row data, so no position is looked up.
            binding.newCommentBtn.setOnClickListener {
                listener.comment()
            }
        }

        override fun bind(item: UICommentsSection) {
            binding.state = item
            binding.executePendingBindings()
        }
    }

    inner class CommentViewHolder(val binding: ItemPostCommentBinding) : BaseViewHolder<UIComment>(binding.root) {
        init {
            binding.viewMore.root.setOnClickListenerWithValidPosition(this) { position ->
                val comment = items[position] as UIComment
                // Taps are ignored while replies are loading, so only one request runs per
                // comment.
                if (comment.repliesLoading) return@setOnClickListenerWithValidPosition
                if (comment.repliesVisible) {
                    // This relies on the parent's replies filling the next replyCountValue
                    // rows. For example, a parent at 4 with 3 replies removes rows 5 to 7.
                    // hideReplies() runs only after both calls, so they read the same count.
                    items.subList(position + 1, position + comment.replyCountValue + 1).clear()
                    notifyItemRangeRemoved(position + 1, comment.replyCountValue)
                    comment.hideReplies()
                } else {
                    // Marks the comment as loading, then hands over the row position.
                    // insertReplies drops any result whose position doesn't hold a comment.
                    comment.loadReplies()
                    listener.getRepliesForComment(comment, position)
                }
                // Rebinds the parent in both branches so its label switches to loading or back to
                // the replies count.
                notifyItemChanged(position)
            }

            binding.profilePhoto.setOnClickListenerWithValidPosition(this) { position ->
                val comment = items[position] as UIComment
                comment.authorUUID?.let { listener.onProfileClick(it) }
            }

            // Double-tapping anywhere on the comment likes it, the same action as the like icon.
            binding.container.setOnDoubleClickListener {
                val position = bindingAdapterPosition
                if (position == UNKNOWN_POSITION) return@setOnDoubleClickListener
                listener.likeComment(items[position] as UIComment)
            }

            binding.replyIcon.setOnClickListenerWithValidPosition(this) { position ->
                listener.replay(items[position] as UIComment)
            }

            binding.likeIcon.setOnClickListenerWithValidPosition(this) { position ->
                listener.likeComment(items[position] as UIComment)
            }
            binding.commentOptionMenu.setOnClickListenerWithValidPosition(this) { position ->
                listener.openCommentActionsDialog(items[position] as UIComment)
            }
        }

        override fun bind(item: UIComment) {
            binding.state = item
            binding.executePendingBindings()
            // Padding is set in both branches because a holder can be recycled between reply and
            // top-level rows; replies get a wider left inset, getPx(60) instead of getPx(16).
            if (item.reply) {
                binding.container.setPadding(getPx(60), 0, getPx(16), 0)
            } else {
                binding.container.setPadding(getPx(16), 0, getPx(16), 0)
            }
            // The label is chosen in priority order: loading first, then hide when replies are
            // shown, else the view-count text. Each option takes replyCountValue as its plural
            // quantity.
            if (item.hasReplies) {
                if (item.repliesLoading) {
                    binding.viewMore.title.text = binding.root.context.getResources().getString(R.string.Loading)
                } else if (item.repliesVisible) {
                    binding.viewMore.title.text = binding.root.context.getResources().getQuantityString(
                        R.plurals.Hide_replies, item.replyCountValue)
                } else {
                    binding.viewMore.title.text = binding.root.context.getResources().getQuantityString(
                        R.plurals.View_x_replies, item.replyCountValue,
                        item.replyCountValue)
                }
            }
            // As with the author photo, an empty URL loads the placeholder directly so no stale
            // photo stays on a recycled row.
            if (item.profileUrl.isNullOrEmpty()) {
                Glide
                    .with(binding.profilePhoto)
                    .load(R.drawable.im_user_profile_placeholder)
                    .placeholder(R.drawable.im_user_profile_placeholder)
                    .into(binding.profilePhoto)
            } else {
                Glide
                    .with(binding.profilePhoto)
                    .load(item.profileUrl)
                    .placeholder(R.drawable.im_user_profile_placeholder)
                    .into(binding.profilePhoto)
            }
            // Runs after binding so links are found in the comment text just written by the state.
            Linkify.addLinks(binding.comment, Linkify.WEB_URLS);
            binding.comment.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    inner class ButtonViewHolder(val binding: ItemActionButtonBinding) : BaseViewHolder<UIButton>(binding.root) {
        init {
            binding.button.setOnClickListener {
                // The button ignores its own item and acts on the first UIPostDetailsActions row's
                // post. If there is no such row, the click does nothing.
                val actions = items.filterIsInstance<UIPostDetailsActions>().firstOrNull() ?: return@setOnClickListener
                listener.useSettingsForGeneration(actions.post)
            }
        }
        override fun bind(item: UIButton) {
            binding.state = item
            binding.executePendingBindings()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any object in items outside these nine classes throws here, so every list passed to the
        // adapter may hold only these types.
        return when (items[position]) {
            is UIPostMedia -> TYPE_MEDIA_IMAGE
            is UIPostDetailsActions -> TYPE_MEDIA_ACTIONS
            is UIPostAuthor -> TYPE_AUTHOR
            is UIPostPreview -> TYPE_SUMMARY
            is UISettingSection -> TYPE_SETTINGS
            is UIExpandedInfoField -> TYPE_INFO
            is UIComment -> TYPE_COMMENT
            is UICommentsSection -> TYPE_COMMENT_HEADER
            is UIButton -> TYPE_BUTTON
            else -> throw IllegalStateException("Incorrect type of view")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_MEDIA_IMAGE -> {
                ImageMediaViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_post_image, parent, false))
            }
            TYPE_MEDIA_ACTIONS -> {
                ImageActionsViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_post_image_actions, parent, false))
            }
            TYPE_SUMMARY -> {
                PostSummaryViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_post_summary_info, parent, false))
            }
            TYPE_SETTINGS -> {
                // The settings holder receives the adapter's live items list, not a copy.
                SettingsSectionViewHolder(
                    DataBindingUtil.inflate<ItemGeneratedImageSettingsContainerBinding>(inflater, R.layout.item_generated_image_settings_container, parent, false),
                    items)
            }
            TYPE_AUTHOR -> {
                PostAuthorViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_post_author, parent, false))
            }
            TYPE_INFO -> {
                ExpandedInfoFieldViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_collapsed_text_view, parent, false))
            }
            TYPE_COMMENT_HEADER -> {
                CommentHeaderViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_post_comment_header, parent, false))
            }
            TYPE_COMMENT -> {
                CommentViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_post_comment, parent, false))
            }
            TYPE_BUTTON -> {
                ButtonViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_action_button, parent, false))
            }
            else -> throw IllegalStateException("Incorrect type of view holder")
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // Casting is safe because the holder was created from getItemViewType for the same item's
        // class. A row whose item changes class without a change notification would fail this
        // cast.
        when (holder) {
            is ImageActionsViewHolder -> holder.bind(items[position] as UIPostDetailsActions)
            is ImageMediaViewHolder -> holder.bind(items[position] as UIPostMedia)
            is PostAuthorViewHolder -> holder.bind(items[position] as UIPostAuthor)
            is PostSummaryViewHolder -> holder.bind(items[position] as UIPostPreview)
            is SettingsSectionViewHolder -> holder.bind(items[position] as UISettingSection)
            is ExpandedInfoFieldViewHolder -> holder.bind(items[position] as UIExpandedInfoField)
            is CommentViewHolder -> holder.bind(items[position] as UIComment)
            is CommentHeaderViewHolder -> holder.bind(items[position] as UICommentsSection)
            is ButtonViewHolder -> holder.bind(items[position] as UIButton)
            else -> throw IllegalStateException("Incorrect type of view holder")
        }
    }
}
