/*
 * Loads the user's chat presets and sends them to the UI through shared flows, together with
 * errors and whether the chat uses the creator's preset. These flows have no replay, so a value
 * emitted while nothing is collecting is lost. Each public action runs as a coroutine in
 * viewModelScope. initPresets loads through the presets use case, which combines the profile, chat
 * and character use cases, and reads that use case's current chat only after a successful load.
 * The other actions update or delete through the chat repository and report only failures.
 */
package com.zallelix.yodayo.ui.screens.tavern.userPresets

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonObject
import com.zallelix.yodayo.rest.api.chat.YoChatRepository
import com.zallelix.yodayo.rest.api.tavern.YoTavernRepository
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.chat.UIUserPreset
import com.zallelix.yodayo.ui.useCases.characters.RequestCharacterDetailsUseCase
import com.zallelix.yodayo.ui.useCases.chats.ApplyChatSettingsUseCase
import com.zallelix.yodayo.ui.useCases.chats.CharacterPresetsUseCase
import com.zallelix.yodayo.ui.useCases.chats.ChatUseCase
import com.zallelix.yodayo.ui.useCases.user.RequestUserProfileUseCase

import java.util.ArrayList

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class UserPresetsViewModel : ViewModel() {
    private val requestUserProfileUseCase = RequestUserProfileUseCase()

    internal val chatRepository: YoChatRepository = YoChatRepository()
    private val chatUseCase = ChatUseCase(chatRepository)

    private val tavernRepository = YoTavernRepository()
    private val characterUseCase = RequestCharacterDetailsUseCase(tavernRepository)

    private val presetsUseCase = CharacterPresetsUseCase(chatUseCase, characterUseCase, requestUserProfileUseCase)

    private val _uiPresetUsageUpdateFlow = MutableSharedFlow<Boolean>(replay = 0)
    val uiPresetUsageUpdateFlow: SharedFlow<Boolean> = _uiPresetUsageUpdateFlow.asSharedFlow()

    private val _uiChatPersonaUpdateFlow = MutableSharedFlow<Boolean>(replay = 0)
    val uiChatPersonaUpdateFlow: SharedFlow<Boolean> = _uiChatPersonaUpdateFlow.asSharedFlow()

    internal val _uiErrorFlow = MutableSharedFlow<UIError>(replay = 0)
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()

    private val _uiPresetsFlow = MutableSharedFlow<ArrayList<UIUserPreset>>(replay = 0)
    val uiPresetsFlow: SharedFlow<ArrayList<UIUserPreset>> = _uiPresetsFlow.asSharedFlow()

    /**
     * initPresets reads this on every load, and requestSavedPresets changes it before reloading.
     */
    var selectedPresetType: UserPresetType = UserPresetType.MINE
    val chatSettingsUseCase = ApplyChatSettingsUseCase(chatRepository)

    fun initPresets(chatUUID: String?, force: Boolean) {
        viewModelScope.launch {
            // On Error the return@launch ends the coroutine, so the creator-preset flag is emitted
            // only after a successful load.
            when (val presetsResults = presetsUseCase.loadPresets(force, selectedPresetType, chatUUID)) {
                is UIResultWrapper.Success -> _uiPresetsFlow.emit(presetsResults.value)
                is UIResultWrapper.Error -> return@launch _uiErrorFlow.emit(presetsResults.error)
            }

            // Report whether the current chat uses the creator's preset
            val chat = presetsUseCase.currentChat
            // If currentChat is null, false is emitted.
            val usePresetFromCreator = chat?.use_creator_preset ?: false

            _uiPresetUsageUpdateFlow.emit(usePresetFromCreator)
        }
    }

    fun requestSavedPresets(chatUUID: String?, presetType: UserPresetType) {
        selectedPresetType = presetType
        // Passes force = false, so switching the preset type never asks for a forced load.
        initPresets(chatUUID, false)
    }

    /**
     * The flag is written to the chat's use_creator_preset property. Nothing is emitted on
     * success, so the UI sees the new state only after another initPresets call.
     */
    fun enableUserPreset(chatUUID: String?, enable: Boolean) {
        viewModelScope.launch {
            val updateChatPropertyRequest = JsonObject().apply {
                addProperty("use_creator_preset", enable)
            }

            val result = chatRepository.updateChatProperties(chatUUID, updateChatPropertyRequest)
            if (result is UIResultWrapper.Error) _uiErrorFlow.emit(result.error)
        }
    }

    fun selectPreset(chatUUID: String?, preset: UIUserPreset) {
        viewModelScope.launch {
            // The preset supplies its own request body, which is sent unchanged as the chat
            // property update.
            val result = chatRepository.updateChatProperties(chatUUID, preset.enableRequest)
            if (result is UIResultWrapper.Error) _uiErrorFlow.emit(result.error)
        }
    }

    fun removePreset(preset: UIUserPreset) {
        viewModelScope.launch {
            // Deletes by the preset's raw uuid. The list is not reloaded or re-emitted here.
            val result = chatRepository.deletePreset(preset.raw.uuid)
            if (result is UIResultWrapper.Error) _uiErrorFlow.emit(result.error)
        }
    }
}
