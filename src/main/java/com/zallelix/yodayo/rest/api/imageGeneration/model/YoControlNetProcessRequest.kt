package com.zallelix.yodayo.rest.api.imageGeneration.model

/**
 * Runs the preprocessor of a control type over an uploaded input image.
 */
data class YoControlNetProcessRequest(
    val controlnetProcessorType: String?,
    val inputImageUuid: String?,
    val module: String?
)
