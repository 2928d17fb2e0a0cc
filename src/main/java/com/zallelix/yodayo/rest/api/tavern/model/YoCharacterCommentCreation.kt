package com.zallelix.yodayo.rest.api.tavern.model

/**
 * A new comment on a character.
 */
data class YoCharacterCommentCreation(
    val characterUUID: String,
    val body: String
)
