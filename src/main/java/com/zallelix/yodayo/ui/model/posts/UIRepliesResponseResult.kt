package com.zallelix.yodayo.ui.model.posts

/**
 * The replies loaded for the comment at position.
 */
class UIRepliesResponseResult(
    val position: Int,
    val replies: List<UIComment>
)
