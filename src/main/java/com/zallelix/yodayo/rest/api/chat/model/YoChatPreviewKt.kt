@file:JvmName("YoChatPreviewKt")

package com.zallelix.yodayo.rest.api.chat.model

import com.zallelix.yodayo.rest.api.tavern.model.getThumbnailUrl

/**
 * A chat with more than one character.
 */
fun YoChatPreview.isGroupChat(): Boolean {
    return (characters?.size ?: 0) > 1
}

/**
 * The chat's own name, or its characters' names when it has none.
 */
fun YoChatPreview.getChatName(): String? {
    if (!name.isNullOrEmpty()) return name
    return characters?.mapNotNull { it.name }?.joinToString(", ")
}

/**
 * The avatar of the chat's first character.
 */
fun YoChatPreview.getThumbnailUrl(): String? {
    return characters?.firstOrNull()?.getThumbnailUrl()
}

/**
 * One avatar per character that has one.
 */
fun YoChatPreview.getCharactersAvatars(): List<String> {
    return characters?.mapNotNull { it.getThumbnailUrl() } ?: emptyList()
}

fun YoChatPreview.getCharacterUUID(): String? {
    return characters?.firstOrNull()?.uuid
}

fun YoChatPreview.getSelectedCharacterConfig(): String? {
    return character_config?.uuid
}

fun YoChatPreview.getUserPersonaUUID(): String? {
    return user_persona?.uuid
}

val YoChatPreview.llmModelVersionUUID: String?
    get() = llm_version?.uuid
