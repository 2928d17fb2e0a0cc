package com.zallelix.yodayo.rest.socket.model

/**
 * Connection state of the chat socket, as WebSocketManager reports it.
 */
sealed class WebSocketEvent {
    object Connected : WebSocketEvent()
    object Reconnecting : WebSocketEvent()
    object Disconnected : WebSocketEvent()
    object Error : WebSocketEvent()
}
