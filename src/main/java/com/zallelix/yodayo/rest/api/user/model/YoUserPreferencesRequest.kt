package com.zallelix.yodayo.rest.api.user.model

/**
 * The content ratings to show.
 */
data class YoUserPreferencesRequest(
    val show_pg: Boolean,
    val show_pg13: Boolean,
    val show_r: Boolean
)
