/*
 * Wraps the list of base models, and the list itself may be null.
 */
package com.zallelix.yodayo.rest.api.imageGeneration.model

data class YoBaseModelsResponse(
    val base_models: ArrayList<YoBaseModel>?
)
