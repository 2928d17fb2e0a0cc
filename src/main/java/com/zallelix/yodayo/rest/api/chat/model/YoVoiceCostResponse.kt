/*
 * Wraps one nullable YoVoiceCostSummaryInfo under the property named has, so callers must check it
 * for null.
 */
package com.zallelix.yodayo.rest.api.chat.model

data class YoVoiceCostResponse(
    val has: YoVoiceCostSummaryInfo?
)
