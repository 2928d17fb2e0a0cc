@file:JvmName("UICharacterKt")

package com.zallelix.yodayo.ui.model.tavern

import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.screens.tavern.userChaarcters.UserCharactersPublishStatus

val UICharacter.liked: Boolean
    get() = raw?.liked ?: false

/**
 * True once the user has a chat with the character.
 */
val UICharacter.hasMessages: Boolean
    get() = !raw?.existing_chat_uuid.isNullOrEmpty()

/**
 * True for characters the signed-in user created.
 */
val UICharacter.isMy: Boolean
    get() = raw?.created_user_uuid != null && raw?.created_user_uuid == UserLocalManager.uuid

/**
 * Drafts are drafts whatever their visibility; published characters follow their visibility, and
 * one neither public nor private is unlisted. A placeholder without raw counts as a draft.
 */
val UICharacter.userCharacterCategory: UserCharactersPublishStatus
    get() {
        val character = raw ?: return UserCharactersPublishStatus.DRAFT
        return when {
            character.character_state == "draft" -> UserCharactersPublishStatus.DRAFT
            character.visibility == "public" -> UserCharactersPublishStatus.PUBLIC
            character.visibility == "private" -> UserCharactersPublishStatus.PRIVATE
            else -> UserCharactersPublishStatus.UNLISTED
        }
    }

/**
 * The character's first message in a new chat.
 */
val UICharacter.charGreeting: String?
    get() = raw?.char_greeting
