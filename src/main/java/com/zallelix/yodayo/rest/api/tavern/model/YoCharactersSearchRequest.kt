package com.zallelix.yodayo.rest.api.tavern.model

import com.zallelix.yodayo.rest.api.search.model.YoPage

/**
 * A character search: the text, the page and optionally the categories to search in.
 */
data class YoCharactersSearchRequest(
    val query: String?,
    val page: YoPage?,
    val categories: List<String>? = null
)
