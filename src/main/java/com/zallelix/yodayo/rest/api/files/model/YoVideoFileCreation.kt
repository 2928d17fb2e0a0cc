package com.zallelix.yodayo.rest.api.files.model

/**
 * Registers a video file for a post: the generated video it comes from, its size and length, and
 * the uploaded preview photo.
 */
data class YoVideoFileCreation(
    val video: String?,
    val duration_seconds: Int?,
    val bytes: Long?,
    val aspect_ratio: Int?,
    val preview_photo: String,
    val width: Int?
)
