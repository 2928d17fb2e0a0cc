/*
 * One audio segment of a message; message is the only non-nullable field.
 */
package com.zallelix.yodayo.rest.socket.model

data class WsAudioData(
    val audio_data: String?,
    val message_uuid: String?,
    val character_uuid: String?,
    val segment_number: Int?,
    val message: String,
)
