/*
 * Image-to-image feature flag and image limit, both null by default.
 */
package com.zallelix.yodayo.rest.api.imageGeneration.model

data class YoImageToImageFeature(
    val enabled: Boolean? = null,
    val max_images: Int? = null,
)
