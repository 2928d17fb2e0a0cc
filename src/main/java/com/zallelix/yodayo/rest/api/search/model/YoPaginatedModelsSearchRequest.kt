/*
 * Model search body; model_types is required, while query, page and categories may be null.
 */
package com.zallelix.yodayo.rest.api.search.model

data class YoPaginatedModelsSearchRequest(
    val query: String?,
    val page: YoPage?,
    val model_types: List<String>,
    val categories: List<String>?
)
