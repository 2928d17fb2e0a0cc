package com.zallelix.yodayo.rest.api.search.model

import com.zallelix.yodayo.rest.api.imageGeneration.model.YoModel

/**
 * One page of a model search; the list may be null.
 */
data class YoPaginatedModelsResponse(
    val models: ArrayList<YoModel>?,
    val page: YoPage?
)
