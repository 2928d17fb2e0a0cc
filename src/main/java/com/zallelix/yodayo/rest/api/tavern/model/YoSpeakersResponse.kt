/*
 * Wraps a nullable list of YoVoiceSpeaker entries, so callers must check for null.
 */
package com.zallelix.yodayo.rest.api.tavern.model

data class YoSpeakersResponse (
    val speakers: ArrayList<YoVoiceSpeaker>?
)
