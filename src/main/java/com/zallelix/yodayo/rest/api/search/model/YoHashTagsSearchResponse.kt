/*
 * Wraps the nullable hashtag list that hashtag searches return.
 */
package com.zallelix.yodayo.rest.api.search.model

import com.zallelix.yodayo.rest.api.posts.model.YoHashTag

data class YoHashTagsSearchResponse(
    val hashtags: ArrayList<YoHashTag>?
)
