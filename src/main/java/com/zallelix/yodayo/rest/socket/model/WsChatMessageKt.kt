/*
 * Tells whether a socket chat message came from the bot, judged by its message_source.
 */
@file:JvmName("WsChatMessageKt")

package com.zallelix.yodayo.rest.socket.model

/**
 * True only for exactly "bot"; any other source, or null, gives false.
 */
fun WsChatMessage.getFromBot(): Boolean {
    return this.message_source == "bot"
}
