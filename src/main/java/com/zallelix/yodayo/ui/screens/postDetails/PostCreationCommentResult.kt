/*
 * Carries a new comment or reply and its parent comment's UUID; every field defaults to null.
 */
package com.zallelix.yodayo.ui.screens.postDetails

import com.zallelix.yodayo.ui.model.posts.UIComment

data class PostCreationCommentResult(
    val originalCommentUUID: String? = null,
    val newComment: UIComment? = null,
    val newReply: UIComment? = null
)
