package com.zallelix.yodayo.rest.api.tavern.model

/**
 * What cloning a voice costs, in credits.
 */
data class YoVoiceCreationPriceResponse(
    val credit_cost: Int?
)
