package com.zallelix.yodayo.rest.api.imageGeneration.model

/**
 * @property ad_model name for the model used if ADetailer is active
 */
data class YoADetailerSettings(
    val ad_model:String = "face_yolov8n.pt"
)
