package com.zallelix.yodayo.rest.api.search.model

import com.zallelix.yodayo.rest.api.posts.model.YoPostPreview

/**
 * One page of a post search or feed; the list may be null.
 */
data class YoPaginatedPostsResponse(
    val posts: ArrayList<YoPostPreview>?,
    val page: YoPage?
)
