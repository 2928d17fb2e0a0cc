package com.zallelix.yodayo.rest.api.imageGeneration.model

/**
 * A spell (LoRA, textual inversion, LyCORIS) applied to a generation with its strength.
 */
data class YoExtraNetwork(
    val name: String?,
    val model_uuid: String?,
    val model_version: String?,
    val strength: Float,
    val model_type: String? = null
)
