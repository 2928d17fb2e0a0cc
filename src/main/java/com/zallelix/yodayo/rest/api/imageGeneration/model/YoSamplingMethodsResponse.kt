/*
 * Wraps a nullable list of sampling methods in one response.
 */
package com.zallelix.yodayo.rest.api.imageGeneration.model

import java.util.ArrayList

data class YoSamplingMethodsResponse(
    val sampling_methods: ArrayList<YoSamplingMethod>?
)
