package com.zallelix.yodayo.rest.api.aiVideo.model

/**
 * An uploaded input photo of a video request and its place among the inputs.
 */
data class YoVideoInputPhotoUUID(
    val uuid: String?,
    val index: Int
)
