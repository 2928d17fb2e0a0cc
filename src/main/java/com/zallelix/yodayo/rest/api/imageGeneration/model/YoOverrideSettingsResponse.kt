package com.zallelix.yodayo.rest.api.imageGeneration.model

/**
 * The override settings a generation ran with.
 */
data class YoOverrideSettingsResponse(
    val sd_vae: String?,
    val clip_skip: Int?
)
