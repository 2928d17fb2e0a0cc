package com.zallelix.yodayo.rest.api.imageGeneration.model

/**
 * The range of one numeric setting of a base model and the value it starts at. A missing key
 * keeps its default here, so YoModelPropertyValueRange() has no limits and starts at 0.
 */
data class YoModelPropertyValueRange(
    val min: Float? = null,
    val max: Float? = null,
    val step: Float? = null,
    val `default`: Float = 0f
)
