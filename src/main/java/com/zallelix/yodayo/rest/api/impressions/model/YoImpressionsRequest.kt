package com.zallelix.yodayo.rest.api.impressions.model

/**
 * The posts the user has seen in the feed.
 */
data class YoImpressionsRequest(
    val post_uuids: List<String>
)
