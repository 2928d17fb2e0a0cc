package com.zallelix.yodayo.rest.api.tavern.model

/**
 * A new comment on a character.
 */
data class YoCharacterCommentCreation(
    val character_uuid: String?,
    val body: String
)
