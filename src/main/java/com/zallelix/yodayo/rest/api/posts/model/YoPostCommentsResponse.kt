/*
 * Wraps a post's comment list, which may be null.
 */
package com.zallelix.yodayo.rest.api.posts.model

data class YoPostCommentsResponse(
    val comments: ArrayList<YoComment>?,
)
