/*
 * Shared paginated search body; top_time is null unless given.
 */
package com.zallelix.yodayo.rest.api.search.model

data class YoPaginatedSearchRequest(
    val query: String?,
    val page: YoPage?,
    val top_time: String? = null
)
