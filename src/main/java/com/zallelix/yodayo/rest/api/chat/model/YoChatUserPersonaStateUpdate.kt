package com.zallelix.yodayo.rest.api.chat.model

/**
 * Turns the user persona of a chat on or off; uuid names the persona to use.
 */
data class YoChatUserPersonaStateUpdate(
    val user_persona_enabled: Boolean,
    val uuid: String?
)
