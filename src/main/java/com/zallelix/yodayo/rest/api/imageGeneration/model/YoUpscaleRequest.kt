package com.zallelix.yodayo.rest.api.imageGeneration.model

/**
 * Upscales with upscaler_1 by scale_by; upscaling_resize carries the same factor.
 */
data class YoUpscaleRequest(
    val upscaler_1: String?,
    val scale_by: Float,
    val upscaling_resize: Float = scale_by
)
