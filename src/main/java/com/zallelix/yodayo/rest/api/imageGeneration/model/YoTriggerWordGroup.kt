package com.zallelix.yodayo.rest.api.imageGeneration.model

/**
 * Trigger words under a group title; the title may be null.
 */
data class YoTriggerWordGroup(
    val name: String?,
    val trigger_words: List<YoTriggerWord>?
)
