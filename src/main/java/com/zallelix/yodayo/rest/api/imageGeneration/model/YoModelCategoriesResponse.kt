/*
 * Wraps a nullable list of model categories in one response.
 */
package com.zallelix.yodayo.rest.api.imageGeneration.model

import java.util.ArrayList

data class YoModelCategoriesResponse(
    val categories: ArrayList<YoModelCategory>?
)
