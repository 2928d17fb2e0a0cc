/*
 * Wraps a nullable list of YoComment entries, so callers must check for null.
 */
package com.zallelix.yodayo.rest.api.tavern.model

import com.zallelix.yodayo.rest.api.posts.model.YoComment

data class YoCharacterCommentsResponse (
    val comments: ArrayList<YoComment>?
)
