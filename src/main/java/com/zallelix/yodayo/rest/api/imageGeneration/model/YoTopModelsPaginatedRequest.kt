package com.zallelix.yodayo.rest.api.imageGeneration.model

import com.zallelix.yodayo.rest.api.search.model.YoPage

/**
 * One page of the top or trending models, filtered by checkpoint and LoRA categories; interval
 * limits the ranking period (null for all time).
 */
data class YoTopModelsPaginatedRequest(
    val query: String?,
    val page: YoPage,
    val checkpointTypes: List<String>?,
    val loraTypes: List<String>?,
    val interval: String?
)
