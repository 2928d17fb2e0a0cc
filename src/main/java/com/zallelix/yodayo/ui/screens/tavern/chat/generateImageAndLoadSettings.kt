/*
 * Starts an in-chat image generation and announces it over the chat socket. When loadSettings is
 * true it first fetches the image settings for the selected type. It then asks the use case to
 * generate an image and sends a socket message of type "image" that carries the returned id.
 * Finally it echoes the command into the local message flow. A failure in either use-case call
 * emits UIChatImageScreenState(true, false) and the error, then returns before anything reaches
 * the socket.
 */
package com.zallelix.yodayo.ui.screens.tavern.chat

import com.zallelix.yodayo.rest.api.chat.model.imageInChat.YoChatImageType
import com.zallelix.yodayo.rest.retrofit.RetrofitFactory
import com.zallelix.yodayo.rest.socket.model.WsBaseMessage
import com.zallelix.yodayo.rest.socket.model.WsUserChatMessage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.chat.UIChatMessage
import java.util.UUID

internal suspend fun CharacterChatViewModel.generateImageAndLoadSettings(
    loadSettings: Boolean,
    chatUUID: String,
    selectedImageType: YoChatImageType,
) {
    // The settings result only gates the flow: an Error aborts, and a success value is not used
    // further here.
    if (loadSettings) {
        val chatImageSettings =
            chatImageInChatUseCase.getImageSettingsForImageType(chatUUID, selectedImageType.identifierAsString)

        if (chatImageSettings is UIResultWrapper.Error) {
            _uiChatImageState.emit(UIChatImageScreenState(true, false))
            _uiErrorFlow.emit(chatImageSettings.error)
            return
        }
    }

    val result = chatImageInChatUseCase.generateImage(
        chatUUID = chatUUID,
    )

    if (result is UIResultWrapper.Error) {
        _uiChatImageState.emit(UIChatImageScreenState(true, false))
        _uiErrorFlow.emit(result.error)
        return
    }

    // Any result that is not an Error is cast to Success<String>; its value links the socket
    // message to this generation as text_to_image_uuid.
    val messageUuid = (result as UIResultWrapper.Success<String>).value

    // A fresh id serves as both the socket message uuid and the local UIChatMessage id, so the
    // outgoing and echoed messages share it.
    val callUUID = UUID.randomUUID().toString()
    val selectedImageTypeUUID = selectedImageType.identifierAsString
    // For example, a type identifier "abc" gives the command text "/image abc".
    val messageAnswer = "/image $selectedImageTypeUUID"

    wsChatService.sendChatMessage(
        WsBaseMessage(
            "image",
            RetrofitFactory.gson.toJsonTree(
                WsUserChatMessage(
                    chat_uuid = chatUUID,
                    message = messageAnswer,
                    uuid = callUUID,
                    text_to_image_uuid = messageUuid,
                )
            ),
        )
    )
    // The avatar URL is passed as it stands and may be null when userAvatar is null.
    _messageFlow.emit(UIChatMessage(callUUID, messageAnswer, userAvatar?.mediaUrl))
    _uiChatImageState.emit(UIChatImageScreenState(false, false))
}
