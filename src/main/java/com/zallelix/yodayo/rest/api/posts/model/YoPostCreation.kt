package com.zallelix.yodayo.rest.api.posts.model

import com.zallelix.yodayo.rest.api.user.model.YoPhoto

/**
 * Body of a new post: its text, the uploaded photos or videos, hashtags and categories.
 */
data class YoPostCreation(
    val title: String?,
    val description: String?,
    val nsfw: Boolean,
    val media: ArrayList<YoPhoto>?,
    val videos: ArrayList<YoVideoMedia>,
    val tags: ArrayList<String>?,
    val category: ArrayList<String>?
)
