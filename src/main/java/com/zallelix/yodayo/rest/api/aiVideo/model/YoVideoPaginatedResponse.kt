/*
 * Holds one response page of AI videos; aivideos may be null.
 */
package com.zallelix.yodayo.rest.api.aiVideo.model

data class YoVideoPaginatedResponse(
    val aivideos: List<YoTextToVideo>?
)
