/*
 * Turns a chat preview from the API into display fields computed once at construction. The date
 * uses created_at when last_message_at is null, and is null when both are missing.
 */
package com.zallelix.yodayo.ui.model.chat

import com.zallelix.yodayo.rest.api.chat.model.YoChatPreview
import com.zallelix.yodayo.rest.api.chat.model.getCharacterUUID
import com.zallelix.yodayo.rest.api.chat.model.getCharactersAvatars
import com.zallelix.yodayo.rest.api.chat.model.getChatName
import com.zallelix.yodayo.rest.api.chat.model.getThumbnailUrl
import com.zallelix.yodayo.rest.api.chat.model.isGroupChat
import com.zallelix.yodayo.yoUtils.calculateTimeDifference

import kotlin.random.Random

class UIChatPreview(
    raw: YoChatPreview,
) {
    var inputName: String = ""
    val groupChat = raw.isGroupChat()
    /**
     * The member count adds one to the character count, so a chat with no characters list reads "1
     * members".
     */
    val description = "${(raw.characters?.size ?: 0) + 1} members"
    val characterAvatars = raw.getCharactersAvatars()
    val uuid = raw.uuid
    val displayId = Random.nextLong()
    val thumbnailUrl = raw.getThumbnailUrl()
    val name = raw.getChatName()
    val characterUUID = raw.getCharacterUUID()
    val date = (raw.last_message_at ?: raw.created_at)?.calculateTimeDifference()

    init {
        inputName = raw.name ?: ""
    }
}
