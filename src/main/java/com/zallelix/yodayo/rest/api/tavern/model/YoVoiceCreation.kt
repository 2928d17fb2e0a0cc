package com.zallelix.yodayo.rest.api.tavern.model

/**
 * Describes a voice to clone; sent as the JSON part next to the recording.
 */
data class YoVoiceCreation(
    val name: String?,
    val description: String?,
    val age: String?,
    val gender: String?
)
