/*
 * Lists the kinds of socket messages, grouped into chat, streaming, ad, audio, image and
 * suggestion events. The constant names are lowercase and must stay exactly as written, because
 * name() returns them unchanged.
 */
package com.zallelix.yodayo.rest.socket.model

enum class WsMessageType {
    subscribe,
    message,
    error,
    generating,
    stream_message,
    stream_message_end,
    stream_message_cancel,
    ad_response,
    audio,
    audio_generating,
    audio_end,
    image,
    image_generating,
    image_error,
    message_suggestion_generating,
    message_suggestion,
    message_suggestion_error
}
