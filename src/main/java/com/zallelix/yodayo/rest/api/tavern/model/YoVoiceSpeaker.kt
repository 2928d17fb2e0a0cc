package com.zallelix.yodayo.rest.api.tavern.model

/**
 * A voice characters can speak with. voice_sample is the url (or, for a recording not yet sent,
 * the local file path) of a short sample of it.
 */
data class YoVoiceSpeaker(
    val uuid: String?,
    val name: String?,
    val gender: String?,
    val age: String?,
    val voice_sample: String?
)
