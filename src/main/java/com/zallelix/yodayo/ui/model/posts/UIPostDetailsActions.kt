package com.zallelix.yodayo.ui.model.posts

/**
 * The action row of a post's details: its likes, started from the post's own count and state.
 */
class UIPostDetailsActions(val post: UIPostPreview) {
    val likes = UIMediaAction(UIMediaActionType.LIKE, post.raw.likes, post.raw.liked)

    val liked: Boolean
        get() = likes.interacted
}
