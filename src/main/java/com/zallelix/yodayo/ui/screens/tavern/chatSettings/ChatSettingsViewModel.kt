/*
 * Loads a chat's or a preset's generation settings through LLmSettingsUseCase and writes edited
 * rows back through ApplyChatSettingsUseCase, or switches the chat's model through ChatUseCase,
 * each in its own viewModelScope coroutine. Every outcome leaves on a shared flow: rows on
 * uiSettingsFlow, failures on uiErrorFlow, a saved settings list as true on uiSaveFlow and a model
 * switch as its credit cost on uiSaveLLMFlow. These flows are built with no replay or buffer, so a
 * value emitted while nobody collects is lost, and the screen has to collect before it calls a
 * loader.
 */
package com.zallelix.yodayo.ui.screens.tavern.chatSettings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zallelix.yodayo.rest.api.chat.YoChatRepository
import com.zallelix.yodayo.rest.api.chat.model.YoChatLLMModelUpdate
import com.zallelix.yodayo.rest.api.llm.YoLlmRepository
import com.zallelix.yodayo.rest.api.llm.model.LLMParamPreset
import com.zallelix.yodayo.rest.api.llm.model.LLMPreset
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.tavern.UILLMModel
import com.zallelix.yodayo.ui.useCases.chats.ApplyChatSettingsUseCase
import com.zallelix.yodayo.ui.useCases.chats.ChatUseCase
import com.zallelix.yodayo.ui.useCases.llm.LLmSettingsUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * The generation settings of a chat, or of a preset being created or edited: loaded as a list of
 * rows (uiSettingsFlow) and saved back from the edited rows.
 */
class ChatSettingsViewModel : ViewModel() {

    /**
     * One repository backs both chatUseCase and applyChatSettingsUseCase, and llmSettingsUseCase
     * is built on that same chatUseCase.
     */
    private val chatRepository = YoChatRepository()
    private val chatUseCase = ChatUseCase(chatRepository)
    private val llmSettingsUseCase = LLmSettingsUseCase(YoLlmRepository(), chatUseCase)
    private val applyChatSettingsUseCase = ApplyChatSettingsUseCase(chatRepository)

    /**
     * Each emission is the complete row list, and its elements are of mixed types.
     */
    private val _uiSettingsFlow = MutableSharedFlow<ArrayList<Any>>()
    val uiSettingsFlow: SharedFlow<ArrayList<Any>> = _uiSettingsFlow.asSharedFlow()

    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()

    private val _uiSaveFlow = MutableSharedFlow<Boolean>()
    val uiSaveFlow: SharedFlow<Boolean> = _uiSaveFlow.asSharedFlow()

    /**
     * Carries the credit cost of one message with the model just applied.
     */
    private val _uiSaveLLMFlow = MutableSharedFlow<Int>()
    val uiSaveLLMFlow: SharedFlow<Int> = _uiSaveLLMFlow.asSharedFlow()

    fun getChatSettings(chatUUID: String?) {
        // A null chat uuid returns here, and nothing is emitted on any flow.
        val uuid = chatUUID ?: return
        viewModelScope.launch {
            when (val result = llmSettingsUseCase.getLLMSettingsForChat(uuid)) {
                is UIResultWrapper.Success -> _uiSettingsFlow.emit(result.value)
                is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
            }
        }
    }

    /**
     * The rows of a new preset (presetUUID null) or of the preset being edited.
     */
    fun getPresetSettings(chatUUID: String?, presetUUID: String?) {
        viewModelScope.launch {
            // Unlike getChatSettings, a null chat uuid does not stop the load; it goes on as an
            // empty string.
            when (val result = llmSettingsUseCase.getSettingsForUserPreset(chatUUID ?: "", presetUUID)) {
                is UIResultWrapper.Success -> _uiSettingsFlow.emit(result.value)
                is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
            }
        }
    }

    /**
     * Answered at once from llmSettingsUseCase, without a coroutine or a flow.
     */
    fun getPresetByUUID(uuid: String?): LLMPreset? = llmSettingsUseCase.getPresetByUUID(uuid)

    fun getPresetParamsByUUID(uuid: String?): LLMParamPreset? = llmSettingsUseCase.getPresetParamsByUUID(uuid)

    fun applyChatSettings(chatUUID: String?, items: ArrayList<Any>) {
        // A null chat uuid drops the save silently, and no error is emitted.
        val uuid = chatUUID ?: return
        viewModelScope.launch {
            when (val result = applyChatSettingsUseCase.applySettingsForChat(uuid, items)) {
                is UIResultWrapper.Success -> _uiSaveFlow.emit(true)
                is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
            }
        }
    }

    fun applyPresetSettings(chatUUID: String?, presetUUID: String?, items: ArrayList<Any>) {
        viewModelScope.launch {
            // presetUUID goes on as given, null included.
            when (val result = applyChatSettingsUseCase.applyPresetSettingsUseCase(presetUUID, items)) {
                is UIResultWrapper.Success -> _uiSaveFlow.emit(true)
                is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
            }
        }
    }

    /**
     * Switches the chat to the model's first version.
     */
    fun applyLLMModel(chatUUID: String?, model: UILLMModel) {
        viewModelScope.launch {
            // With no versions, or with a null version list, the update carries a null uuid.
            val update = YoChatLLMModelUpdate(model.raw.llm_versions?.firstOrNull()?.uuid)
            // Success reports model.creditCost on its own flow rather than sending true on
            // uiSaveFlow.
            when (val result = chatUseCase.updateLLMModel(chatUUID, update)) {
                is UIResultWrapper.Success -> _uiSaveLLMFlow.emit(model.creditCost)
                is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
            }
        }
    }
}
