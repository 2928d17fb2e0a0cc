package com.zallelix.yodayo.rest.api.imageGeneration.model

/**
 * The upscale script of a generation: which upscaler and by how much.
 */
data class YoUpscaleScriptRequest(
    val upscaler_1: String?,
    val upscaling_resize: Float?
)
