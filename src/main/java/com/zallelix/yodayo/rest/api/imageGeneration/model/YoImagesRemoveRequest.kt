package com.zallelix.yodayo.rest.api.imageGeneration.model

/**
 * The generated images to delete.
 */
data class YoImagesRemoveRequest(
    val uuids: List<String>
)
