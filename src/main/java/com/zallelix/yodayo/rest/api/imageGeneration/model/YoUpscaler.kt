package com.zallelix.yodayo.rest.api.imageGeneration.model

/**
 * An upscaler the server offers; name is what a request sends as the upscaler. The same entries
 * are also read as sampling methods (YoImageGenerationApi.getUpscalers), so they share that shape.
 */
data class YoUpscaler(
    val name: String?,
    val display_name: String?
)
