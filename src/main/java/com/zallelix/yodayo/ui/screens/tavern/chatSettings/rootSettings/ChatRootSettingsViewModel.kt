/*
 * Keeps the use cases and the flow that carry a chat's menu rows. loadChatSettings starts the load
 * in viewModelScope with force set and hands on the streaming and background flags it was given.
 */
package com.zallelix.yodayo.ui.screens.tavern.chatSettings.rootSettings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zallelix.yodayo.rest.api.chat.YoChatRepository
import com.zallelix.yodayo.rest.api.llm.YoLlmRepository
import com.zallelix.yodayo.ui.useCases.chats.ChatUseCase
import com.zallelix.yodayo.ui.useCases.llm.LLmSettingsUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * The rows of a chat's options menu, rebuilt from the chat as the server has it
 * (loadChatSettingsState).
 */
class ChatRootSettingsViewModel : ViewModel() {

    /**
     * Internal rather than private, so code outside the class in the same module can reach them;
     * llmSettingsUseCase is built on chatUseCase.
     */
    internal val chatUseCase = ChatUseCase(YoChatRepository())
    internal val llmSettingsUseCase = LLmSettingsUseCase(YoLlmRepository(), chatUseCase)

    /**
     * No replay: rows sent while nothing collects are lost.
     */
    internal val _uiSettingsFlow = MutableSharedFlow<List<ChatMenuItem>>()
    val uiSettingsFlow: SharedFlow<List<ChatMenuItem>> = _uiSettingsFlow.asSharedFlow()

    fun loadChatSettings(chatUUID: String, isLLMStreamingEnabled: Boolean, isBackgroundVisible: Boolean) {
        viewModelScope.launch {
            loadChatSettingsState(
                force = true,
                chatUUID = chatUUID,
                isLLMStreamingEnabled = isLLMStreamingEnabled,
                isBackgroundVisible = isBackgroundVisible
            )
        }
    }
}
