/*
 * The server's upscaler list; null when the JSON lacks an upscalers field.
 */
package com.zallelix.yodayo.rest.api.imageGeneration.model

data class YoUpscalersResponse(
    val upscalers: ArrayList<YoUpscaler>?
)
