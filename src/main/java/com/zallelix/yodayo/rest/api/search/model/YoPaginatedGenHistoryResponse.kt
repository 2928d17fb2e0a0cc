package com.zallelix.yodayo.rest.api.search.model

import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTextToImage

/**
 * One page of the user's generation history search; the list may be null.
 */
data class YoPaginatedGenHistoryResponse(
    val text_to_images: ArrayList<YoTextToImage>?,
    val page: YoPage?
)
