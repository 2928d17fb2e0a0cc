package com.zallelix.yodayo.rest.api.tavern.model

/**
 * A voice the user cloned from a recording. speaker is the resulting voice, usable once the status
 * is succeeded.
 */
data class YoVoiceClone(
    val uuid: String?,
    val name: String?,
    val description: String?,
    val status: String?,
    val speaker: YoVoiceSpeaker?
)

/**
 * A missing or unrecognised status gives unknown.
 */
fun YoVoiceClone.getCloningStatus(): YoVoiceCloneStatus =
    try {
        YoVoiceCloneStatus.valueOf(status ?: YoVoiceCloneStatus.unknown.name)
    } catch (e: IllegalArgumentException) {
        YoVoiceCloneStatus.unknown
    }
