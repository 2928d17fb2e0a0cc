/*
 * Holds one chat message as the socket exchanges it; only uuid is non-null, so callers must
 * null-check every other field before use.
 */
package com.zallelix.yodayo.rest.socket.model

data class WsChatMessage(val character_uuid: String?,
                         val chat_uuid: String?,
                         val created_at: String?,
                         val deleted: Boolean?,
                         val message: String?,
                         val message_source: String?,
                         val previous_message_uuid: String?,
                         val regenerate: Boolean?,
                         val user_uuid: String?,
                         val uuid: String,
                         val reasoning: String?
)
