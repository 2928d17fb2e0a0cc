package com.zallelix.yodayo.rest.api.files.model

/**
 * Where the video bytes are to be uploaded.
 */
data class YoVideoSignedUrl(
    val signed_url: String?
)
