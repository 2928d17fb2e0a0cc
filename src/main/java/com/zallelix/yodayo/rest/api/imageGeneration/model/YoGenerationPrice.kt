/*
 * Generation price in credits; credits may be absent.
 */
package com.zallelix.yodayo.rest.api.imageGeneration.model

data class YoGenerationPrice(
    val credits: Int?,
)
