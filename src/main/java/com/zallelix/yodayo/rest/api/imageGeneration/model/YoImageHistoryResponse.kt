/*
 * Response listing text-to-image history entries; the list may be null.
 */
package com.zallelix.yodayo.rest.api.imageGeneration.model

data class YoImageHistoryResponse(
    val text_to_images: List<YoTextToImage>?
)
