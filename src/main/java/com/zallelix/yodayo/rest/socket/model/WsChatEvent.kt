/*
 * Groups the events a chat socket can yield into one sealed hierarchy, so an exhaustive when must
 * handle every subtype.
 */
package com.zallelix.yodayo.rest.socket.model

import com.zallelix.yodayo.ui.model.chat.UIAdsMessage
import com.zallelix.yodayo.ui.model.chat.UIChatMessage

sealed class WsChatEvent{
    object Subscribe : WsChatEvent()
    /**
     * Both fields default to null, so an Error may carry neither a code nor a text.
     */
    data class Error(val code: Int? = null, val message: String? = null): WsChatEvent()
    data class MessageCancel(val messageUUID: String): WsChatEvent()

    data class ImageMessage(val type: WsMessageType, val message: WsChatImageMessageData): WsChatEvent()
    data class AudioMessage(val type: WsMessageType, val audioData: WsAudioData): WsChatEvent()
    data class AdsMessage(val message: UIAdsMessage): WsChatEvent()
    data class AdsMessages(val messages: ArrayList<UIAdsMessage>): WsChatEvent()
    data class Message(
        val message: UIChatMessage
    ): WsChatEvent()
}
