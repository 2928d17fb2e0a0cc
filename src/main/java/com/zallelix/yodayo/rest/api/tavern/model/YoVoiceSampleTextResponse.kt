package com.zallelix.yodayo.rest.api.tavern.model

/**
 * The text the user reads aloud when recording a voice to clone.
 */
data class YoVoiceSampleTextResponse(
    val text: String?
)
