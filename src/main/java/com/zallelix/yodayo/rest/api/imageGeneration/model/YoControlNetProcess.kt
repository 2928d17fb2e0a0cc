package com.zallelix.yodayo.rest.api.imageGeneration.model

/**
 * A preprocessor run: its state and, once it succeeded, the processed image.
 */
data class YoControlNetProcess(
    val processor_state: String?,
    val output_photo_url: String?
)
