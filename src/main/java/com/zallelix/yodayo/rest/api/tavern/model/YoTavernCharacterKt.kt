@file:JvmName("YoTavernCharacterKt")

package com.zallelix.yodayo.rest.api.tavern.model

fun YoTavernCharacter.getAuthorName(): String? = creator_name

fun YoTavernCharacter.getThumbnailUrl(): String? = thumbnail_photo?.mediaUrl

/**
 * The character photo (the full figure), not the thumbnail.
 */
fun YoTavernCharacter.getPhotoUrl(): String? = photos?.firstOrNull()?.mediaUrl

fun YoTavernCharacter.getPhotoUUID(): String? = photos?.firstOrNull()?.uuid

fun YoTavernCharacter.getBackgroundUUID(): String? = background_photos?.firstOrNull()?.uuid

/**
 * The voice heard in chat: the one chosen for the chat, else the character's own.
 */
fun YoTavernCharacter.getVoice(): YoVoiceSpeaker? = chat_speaker ?: speaker

/**
 * The message count in short form: 950, 12.5K, 1M. A missing count is 0.
 */
fun YoTavernCharacter.getFormattedMessagesCount(): String {
    val count = message_count ?: 0
    fun short(value: Double, suffix: String): String {
        val rounded = Math.round(value * 10) / 10.0
        return (if (rounded % 1.0 == 0.0) rounded.toLong().toString() else rounded.toString()) + suffix
    }
    return when {
        count >= 999_950 -> short(count / 1_000_000.0, "M")
        count >= 1_000 -> short(count / 1_000.0, "K")
        else -> count.toString()
    }
}
