/*
 * Wraps one comment for data-bound views: the constructor copies author name, relative time, text,
 * like count and reply count into observable fields, and later calls change plain state and then
 * re-derive those fields. Replies hide every reply control, while top-level comments show the
 * reply count and the show-replies button only when the count is nonzero. The background setters
 * let a list pick the corner shape for the comment's place in a group. The loading and visibility
 * flags follow a loadReplies, then repliesLoaded or hideReplies sequence.
 */
package com.zallelix.yodayo.ui.model.posts

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.posts.model.YoComment
import com.zallelix.yodayo.yoUtils.calculateTimeDifference

/**
 * reply is fixed at construction and decides in init whether any reply control can appear.
 */
class UIComment(val raw: YoComment, val reply: Boolean = false) {
    val uuid = raw.uuid
    val authorUUID = raw.user_uuid
    val profileUrl = raw.profile?.profile_photo?.url

    /**
     * Text fields start empty and init fills each one only when its source value is non-null, so a
     * comment without a profile keeps an empty author name.
     */
    val authorName = ObservableField("")
    val date = ObservableField("")
    val comment = ObservableField("")
    val likeCount = ObservableField("")
    val likeLabelVisibility = ObservableInt(View.GONE)
    val likeTint = ObservableInt(R.color.icon_tint)
    val likeTextColor = ObservableInt(R.color.text_primary)
    val replyIconVisibility = ObservableInt(View.GONE)
    val replyCount = ObservableField("")
    val replayLabelVisibility = ObservableInt(View.GONE)
    val showReplyButtonVisibility = ObservableInt(View.VISIBLE)
    val background = ObservableInt(R.drawable.bg_base_rounded_corners)
    val repliesLoadingVisibility = ObservableInt(View.GONE)

    /**
     * These flags are not bound to views and only loadReplies, repliesLoaded and hideReplies
     * change them.
     */
    var repliesLoading = false
    var repliesVisible = false
    /**
     * A null reply count from the server is treated as 0.
     */
    var replyCountValue = raw.replies_count ?: 0

    init {
        raw.profile?.let { authorName.set(it.name) }
        raw.created_at?.let { date.set(it.calculateTimeDifference()) }
        raw.text?.let(comment::set)
        // processLikes reads the liked extension, which reads raw.liked, so its tint follows the
        // server value at construction.
        processLikes()
        if (reply) {
            replyIconVisibility.set(View.GONE)
            replayLabelVisibility.set(View.GONE)
            showReplyButtonVisibility.set(View.GONE)
        } else {
            replyIconVisibility.set(View.VISIBLE)
            processReplies()
        }
    }

    private fun processReplies() {
        // For example, a count of 0 hides the label and button, while a count of 3 shows the label
        // "3" and the button.
        if (replyCountValue == 0) {
            replayLabelVisibility.set(View.GONE)
            showReplyButtonVisibility.set(View.GONE)
        } else {
            replayLabelVisibility.set(View.VISIBLE)
            replyCount.set("$replyCountValue")
            showReplyButtonVisibility.set(View.VISIBLE)
        }
    }

    private fun processLikes() {
        // Both null and 0 hide the label, and likeCount then keeps whatever text it held before.
        if (raw.likes != null && raw.likes != 0) {
            likeLabelVisibility.set(View.VISIBLE)
            likeCount.set("${raw.likes}")
        } else {
            likeLabelVisibility.set(View.GONE)
        }
        if (liked) {
            likeTint.set(R.color.primary)
            likeTextColor.set(R.color.primary)
        } else {
            likeTint.set(R.color.icon_tint)
            likeTextColor.set(R.color.text_primary)
        }
    }

    fun setFirstBackground() {
        background.set(R.drawable.bg_base_top_corners)
    }

    fun setLastBackground() {
        background.set(R.drawable.bg_base_bottom_corners)
    }

    fun setSingleBackground() {
        background.set(R.drawable.bg_base_rounded_corners)
    }

    fun setDefaultBackground() {
        background.set(R.drawable.bg_base)
    }

    fun loadReplies() {
        repliesLoadingVisibility.set(View.VISIBLE)
        repliesLoading = true
    }

    /**
     * count replaces the stored reply count, but the bound reply label is not re-derived here.
     */
    fun repliesLoaded(count: Int) {
        repliesLoadingVisibility.set(View.GONE)
        repliesLoading = false
        repliesVisible = true
        replyCountValue = count
    }

    fun hideReplies() {
        repliesVisible = false
        repliesLoading = false
    }

    /**
     * Going from 0 to 1 re-runs processReplies, which sets the label to "1" and shows both the
     * label and the button.
     */
    fun addNewReply() {
        replyCountValue += 1
        processReplies()
    }

    /**
     * Changes raw first so that the liked extension and processLikes see the new values; for
     * example, likes 4 with liked(true) becomes 5, the label reads "5" and the tint turns primary,
     * and a null count counts as 0.
     */
    fun liked(liked: Boolean) {
        raw.liked = liked
        if (liked) {
            raw.likes = (raw.likes ?: 0) + 1
        } else {
            raw.likes = (raw.likes ?: 0) - 1
        }
        processLikes()
    }
}
