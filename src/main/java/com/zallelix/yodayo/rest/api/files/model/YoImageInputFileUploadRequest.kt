package com.zallelix.yodayo.rest.api.files.model

/**
 * Asks for a signed URL to upload an input image of this content type.
 */
data class YoImageInputFileUploadRequest(
    val content_type: String?
)
