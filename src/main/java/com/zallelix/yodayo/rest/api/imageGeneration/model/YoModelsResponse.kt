/*
 * Wraps a nullable list of models in one response.
 */
package com.zallelix.yodayo.rest.api.imageGeneration.model

import java.util.ArrayList

data class YoModelsResponse(
    val models: ArrayList<YoModel>?
)
