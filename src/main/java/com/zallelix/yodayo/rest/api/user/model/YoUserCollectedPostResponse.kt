package com.zallelix.yodayo.rest.api.user.model

import com.zallelix.yodayo.rest.api.posts.model.YoPostPreview

/**
 * The posts a user collected.
 */
data class YoUserCollectedPostResponse(
    val posts: ArrayList<YoPostPreview>?
)
