package com.zallelix.yodayo.rest.api.files.model

/**
 * The stored photo: its uuid and where it can be loaded from.
 */
data class YoFileUploadResponse(
    val uuid: String?,
    val url: String?
)
