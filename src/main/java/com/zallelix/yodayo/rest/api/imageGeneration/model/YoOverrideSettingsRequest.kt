package com.zallelix.yodayo.rest.api.imageGeneration.model

/**
 * Settings that override the model's own: its VAE and how many CLIP layers to skip.
 */
data class YoOverrideSettingsRequest(
    val sd_vae: String?,
    val clip_skip: Int?
)
