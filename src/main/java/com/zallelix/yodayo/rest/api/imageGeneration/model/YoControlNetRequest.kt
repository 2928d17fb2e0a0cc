package com.zallelix.yodayo.rest.api.imageGeneration.model

/**
 * One ControlNet unit of a generation: control type, input image, preprocessor, model and weight.
 */
data class YoControlNetRequest(
    val control_type: String?,
    val input_image_uuid: String?,
    val module: String?,
    val model: String?,
    val weight: Float?
)
