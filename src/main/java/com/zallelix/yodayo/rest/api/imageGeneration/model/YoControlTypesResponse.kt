/*
 * Response body holding the available control types, possibly null.
 */
package com.zallelix.yodayo.rest.api.imageGeneration.model

data class YoControlTypesResponse(
    val control_types: ArrayList<YoControlNetType>?,
)
