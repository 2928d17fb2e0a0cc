/*
 * Carries the uuid of one video generation, possibly null.
 */
package com.zallelix.yodayo.rest.api.aiVideo.model

data class YoVideoGenerationUUID(
    val uuid: String?
)
