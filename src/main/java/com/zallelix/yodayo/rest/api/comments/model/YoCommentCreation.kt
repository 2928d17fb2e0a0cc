package com.zallelix.yodayo.rest.api.comments.model

/**
 * A comment on a post, or a reply when originalCommentUUID names the comment answered.
 */
data class YoCommentCreation(
    val postUUID: String,
    val originalCommentUUID: String?,
    val content: String
)
