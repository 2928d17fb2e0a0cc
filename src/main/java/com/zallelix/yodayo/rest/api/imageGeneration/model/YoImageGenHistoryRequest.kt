/*
 * Request body for a page of image generation history, with optional origin.
 */
package com.zallelix.yodayo.rest.api.imageGeneration.model

import com.zallelix.yodayo.rest.api.search.model.YoPage

data class YoImageGenHistoryRequest(
    val page: YoPage,
    val origin: String?,
)
