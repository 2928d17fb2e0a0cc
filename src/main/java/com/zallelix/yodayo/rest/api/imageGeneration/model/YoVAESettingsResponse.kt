/*
 * The VAE models to pick from; null when vae_models is missing.
 */
package com.zallelix.yodayo.rest.api.imageGeneration.model

data class YoVAESettingsResponse(
    val vae_models: ArrayList<YoVaeMethod>?
)
