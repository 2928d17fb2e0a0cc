/*
 * Groups an optional category list, a YoPage and a top_time string, and any of them may be null.
 */
package com.zallelix.yodayo.rest.api.tavern.model

import com.zallelix.yodayo.rest.api.search.model.YoPage

data class YoCharactersBaseRequest (
    val categories: List<String>?,
    val page: YoPage?,
    val top_time: String?,
)
