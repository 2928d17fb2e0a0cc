/*
 * Pairs a nullable message string with a nullable list of YoVoiceCost entries; either can be null
 * independently.
 */
package com.zallelix.yodayo.rest.api.chat.model

data class YoVoiceCostSummaryInfo(
    val message: String?,
    val credit_cost: ArrayList<YoVoiceCost>?
)
