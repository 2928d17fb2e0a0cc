package com.zallelix.yodayo.rest.api.posts.model

/**
 * A category a post belongs to.
 */
data class YoPostCategoryPreview(
    val uuid: String?,
    val name: String?
)
