package com.zallelix.yodayo.rest.api.posts.model

/**
 * Body of a post edit: only text, hashtags and categories change; media stays as it is.
 */
data class YoPostEditing(
    val title: String?,
    val description: String?,
    val nsfw: Boolean,
    val tags: ArrayList<String>?,
    val category: ArrayList<String>?
)
