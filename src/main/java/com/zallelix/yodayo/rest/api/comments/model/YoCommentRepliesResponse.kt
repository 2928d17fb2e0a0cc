/*
 * Holds reply comments as YoComment items; the list may be null.
 */
package com.zallelix.yodayo.rest.api.comments.model

import com.zallelix.yodayo.rest.api.posts.model.YoComment

data class YoCommentRepliesResponse(
    val comments: ArrayList<YoComment>?
)
