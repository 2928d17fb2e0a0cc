/*
 * Bridges one WebSocket connection to the chat screen by parsing each incoming text frame by its
 * "type" field into chat events or quick-response events. The constructor starts two collectors in
 * the given scope: raw messages from WebSocketManager go through parseChatMessage, and connection
 * events are relayed unchanged to socketStatusFlow. Chat events are emitted on chatMessagesFlow,
 * while the three suggestion types are posted to the default EventBus wrapped in WsEvent. Outgoing
 * traffic is serialized with the shared gson and passed to the same manager.
 */
package com.zallelix.yodayo.rest.socket

import com.google.gson.JsonObject
import com.zallelix.yodayo.rest.retrofit.RetrofitFactory.gson
import com.zallelix.yodayo.rest.socket.model.WebSocketEvent
import com.zallelix.yodayo.rest.socket.model.WsAdsList
import com.zallelix.yodayo.rest.socket.model.WsAudioData
import com.zallelix.yodayo.rest.socket.model.WsBaseMessage
import com.zallelix.yodayo.rest.socket.model.WsChatEvent
import com.zallelix.yodayo.rest.socket.model.WsChatGenerating
import com.zallelix.yodayo.rest.socket.model.WsChatImageMessageData
import com.zallelix.yodayo.rest.socket.model.WsChatMessage
import com.zallelix.yodayo.rest.socket.model.WsMessageError
import com.zallelix.yodayo.rest.socket.model.WsMessageSuggestions
import com.zallelix.yodayo.rest.socket.model.WsMessageSuggestionsGenerating
import com.zallelix.yodayo.rest.socket.model.WsMessageType
import com.zallelix.yodayo.rest.socket.model.WsStreamingChatMessage
import com.zallelix.yodayo.rest.socket.model.quickResponse.QuickResponseEvent
import com.zallelix.yodayo.services.events.WsEvent
import com.zallelix.yodayo.ui.model.chat.UIAdsMessage
import com.zallelix.yodayo.ui.model.chat.UIChatMessage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.greenrobot.eventbus.EventBus

class WssChatService(scope: CoroutineScope) {

    private val webSocketManager = WebSocketManager(scope)
    /**
     * Written only by connect, which sets it before opening the socket.
     */
    var chatUUID: String? = null

    /**
     * Built with default arguments, so it has no replay and no buffer: emit suspends until every
     * current collector takes the value, and a value emitted with no collectors is dropped.
     */
    private val _socketStatusFlow = MutableSharedFlow<WebSocketEvent>()
    val socketStatusFlow = _socketStatusFlow.asSharedFlow()

    /**
     * Same default shared flow as above, so chat events that arrive before anything collects
     * chatMessagesFlow are lost.
     */
    val _chatMessagesFlow = MutableSharedFlow<WsChatEvent>()
    val chatMessagesFlow = _chatMessagesFlow.asSharedFlow()

    /**
     * Both collectors run for the lifetime of the scope passed in; each emit suspends its
     * collector until subscribers receive the value, so a slow chat subscriber delays parsing of
     * the next socket message.
     */
    init {
        webSocketManager.messagesFlow
            .onEach { parseChatMessage(it) }
            .launchIn(scope)

        webSocketManager.connectionFlow
            .onEach {
                _socketStatusFlow.emit(it)
            }
            .launchIn(scope)
    }

    // Connect to the WebSocket
    fun connect(chatUUID: String?) {
        this.chatUUID = chatUUID
        webSocketManager.connect()
    }

    /**
     * Decodes the envelope first and then decodes its data into a type-specific model. A frame
     * whose JSON fails to parse, or a null string, ends here with nothing emitted. A type with no
     * branch below is ignored.
     */
    suspend fun parseChatMessage(strMessage: String?) {
        // Only JSON parsing failures are swallowed; emitting is left outside the try blocks
        val wsBaseMessage = try {
            gson.fromJson(strMessage, WsBaseMessage::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } ?: return
        // Most branches emit only when the inner decode succeeds, so a malformed data object is
        // dropped silently.
        when(wsBaseMessage.type) {
            "message" -> {
                val wsChatMessage = try {
                    gson.fromJson(wsBaseMessage.data, WsChatMessage::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                wsChatMessage?.let {
                    val chatMessageModel = UIChatMessage(wsChatMessage)
                    _chatMessagesFlow.emit(WsChatEvent.Message(chatMessageModel))
                }
            }
            "generating" -> {
                val wsChatGenerating = try {
                    gson.fromJson(wsBaseMessage.data, WsChatGenerating::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                wsChatGenerating?.let {
                    val chatMessageModel = UIChatMessage(wsChatGenerating)
                    _chatMessagesFlow.emit(WsChatEvent.Message(chatMessageModel))
                }
            }
            "subscribe" -> {
                _chatMessagesFlow.emit(WsChatEvent.Subscribe)
            }
            "stream_message", "stream_message_end" -> {
                val wsStreamingMessage = try {
                    gson.fromJson(wsBaseMessage.data, WsStreamingChatMessage::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                wsStreamingMessage?.let {
                    val chatMessageModel = UIChatMessage(wsStreamingMessage)
                    _chatMessagesFlow.emit(WsChatEvent.Message(chatMessageModel))
                }
            }
            "stream_message_cancel" -> {
                val wsStreamingMessage = try {
                    gson.fromJson(wsBaseMessage.data, WsStreamingChatMessage::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                wsStreamingMessage?.message_uuid?.let {
                    _chatMessagesFlow.emit(WsChatEvent.MessageCancel(it))
                }

            }
            "message_suggestion" -> {
                val wsQuickResponse = try {
                    gson.fromJson(wsBaseMessage.data, WsMessageSuggestions::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                wsQuickResponse?.let {
                    EventBus.getDefault().post(
                        WsEvent(QuickResponseEvent.Suggestions(it))
                    )
                }
            }
            "message_suggestion_error" -> {
                // The error payload is decoded with the same model as regular suggestions, and a
                // missing message falls back to "Unknown error".
                val wsQuickResponseError = try {
                    gson.fromJson(wsBaseMessage.data, WsMessageSuggestions::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                wsQuickResponseError?.let {
                    EventBus.getDefault().post(
                        WsEvent(QuickResponseEvent.Error(it.message ?: "Unknown error"))
                    )
                }
            }
            "message_suggestion_generating" -> {
                val wsQuickResponseGenerating = try {
                    gson.fromJson(wsBaseMessage.data, WsMessageSuggestionsGenerating::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                wsQuickResponseGenerating?.let {
                    EventBus.getDefault().post(
                        WsEvent(QuickResponseEvent.Generating(it))
                    )
                }
            }
            "error" -> {
                val wsGeneratingError = try {
                    gson.fromJson(wsBaseMessage.data, WsMessageError::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                _chatMessagesFlow.emit(WsChatEvent.Error(wsGeneratingError?.status_code, wsGeneratingError?.message))
            }
            "ad_response" -> {
                val wsAds = try {
                    gson.fromJson(wsBaseMessage.data, WsAdsList::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                wsAds?.let {
                    // A null ads list still emits, with an empty list; for example, three ads
                    // become three UIAdsMessage items in a new ArrayList.
                    val messages = wsAds.ads?.map { UIAdsMessage(it) } ?: listOf()
                    _chatMessagesFlow.emit(WsChatEvent.AdsMessages(ArrayList(messages)))
                }
            }
            "image", "image_generating", "image_error" -> {
                val wsImage = try {
                    gson.fromJson(wsBaseMessage.data, WsChatImageMessageData::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                wsImage?.let {
                    // The type string must exactly match a WsMessageType constant name; valueOf is
                    // outside the try, so a mismatch throws out of parseChatMessage.
                    _chatMessagesFlow.emit(WsChatEvent.ImageMessage(WsMessageType.valueOf(wsBaseMessage.type!!), wsImage))
                }
            }
            "audio", "audio_end", "audio_generating" -> {
                val wsAudio = try {
                    gson.fromJson(wsBaseMessage.data, WsAudioData::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                // Same rule as the image branch: the audio type string is turned into a
                // WsMessageType by exact name.
                wsAudio?.let {
                    _chatMessagesFlow.emit(WsChatEvent.AudioMessage(WsMessageType.valueOf(wsBaseMessage.type!!), wsAudio))
                }
            }
        }
    }

    /**
     * Serializes the whole envelope with the shared gson and hands the text to the manager
     * unchanged.
     */
    fun sendChatMessage(message: WsBaseMessage) {
        val outMessage = gson.toJson(message)
        webSocketManager.send(outMessage)
    }

    /**
     * Builds a "subscribe" envelope whose data holds only chat_uuid. The server is expected to
     * reply with a "subscribe" frame, which parseChatMessage turns into WsChatEvent.Subscribe.
     */
    fun subscribeToChat(chatUUID: String?) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("chat_uuid", chatUUID)
        val wsMessage = WsBaseMessage("subscribe", jsonObject)
        val outMessage = gson.toJson(wsMessage)
        webSocketManager.send(outMessage)
    }

    /**
     * Closes only the socket; the collectors started in init keep running until their scope is
     * cancelled.
     */
    fun disconnect() {
        webSocketManager.close()
    }

}
