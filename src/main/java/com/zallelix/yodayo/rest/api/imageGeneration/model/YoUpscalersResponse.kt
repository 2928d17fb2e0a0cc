package com.zallelix.yodayo.rest.api.imageGeneration.model

/**
 * The upscaler names the server offers; a name is what a request sends as the upscaler. A null
 * list is distinct from an empty one.
 */
data class YoUpscalersResponse(
    val upscalers: ArrayList<String>?
)
