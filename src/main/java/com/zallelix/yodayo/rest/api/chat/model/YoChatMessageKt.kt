/*
 * Reads derived values off a message: it is from the bot only when message_source is exactly
 * "bot", and avatar and UUID are null without a character.
 */
@file:JvmName("YoChatMessageKt")

package com.zallelix.yodayo.rest.api.chat.model

import com.zallelix.yodayo.rest.api.tavern.model.getThumbnailUrl

fun YoChatMessage.getFromBot(): Boolean {
    return this.message_source == "bot"
}

fun YoChatMessage.getCharacterAvatar(): String? {
    return this.character?.getThumbnailUrl()
}

fun YoChatMessage.getCharacterUUID(): String? {
    return this.character?.uuid
}
