/*
 * Applies a lorebook either to an existing chat or, for a character, to a newly created chat, and
 * reports the outcome through three shared flows. applyLorebook launches in viewModelScope and
 * emits true on the loading flow; the chosen branch calls ChatUseCase, emits false, then emits
 * either the success result or the UIError.
 */
package com.zallelix.yodayo.ui.screens.tavern.lorebook.apply

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zallelix.yodayo.rest.api.chat.YoChatRepository
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.useCases.chats.ChatUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class LorebookApplyViewModel : ViewModel() {

    /**
     * With no replay or buffer, values emitted while no collector is subscribed are dropped, and
     * emit suspends until each active collector takes the value.
     */
    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()

    private val _uiSuccessFlow = MutableSharedFlow<LorebookApplyingResult>()
    val uiSuccessFlow: SharedFlow<LorebookApplyingResult> = _uiSuccessFlow.asSharedFlow()

    private val _uiLoadingFlow = MutableSharedFlow<Boolean>()
    val uiLoadingFlow: SharedFlow<Boolean> = _uiLoadingFlow.asSharedFlow()

    val chatUseCase = ChatUseCase(YoChatRepository())

    fun applyLorebook(lorebookUUID: String, entity: LorebookEntity) {
        viewModelScope.launch {
            _uiLoadingFlow.emit(true)
            when(entity) {
                is LorebookEntity.Chat -> applyToChat(lorebookUUID, entity)
                is LorebookEntity.Character -> applyToCharacter(lorebookUUID, entity)
            }
        }
    }

    suspend fun applyToChat(
        lorebookUUID: String,
        item: LorebookEntity.Chat,
    ) {
        // The chat's uuid names the target; on success the wrapped value is the
        // LorebookApplyingResult sent to the success flow.
        val result = chatUseCase.applyLorebookToChat(
            item.chat.uuid,
            lorebookUUID,
        )
        // Loading is cleared before the outcome is emitted, in both the success and the error
        // case.
        _uiLoadingFlow.emit(false)
        when(result) {
            is UIResultWrapper.Success -> _uiSuccessFlow.emit(result.value)
            is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
        }
    }

    // Creates a new chat with the character and applies the lorebook to it
    suspend fun applyToCharacter(
        lorebookUUID: String,
        item: LorebookEntity.Character
    ) {
        val result = chatUseCase.createChatAndApplyLorebook(
            item.character.uuid,
            lorebookUUID,
        )
        _uiLoadingFlow.emit(false)
        when(result) {
            is UIResultWrapper.Success -> _uiSuccessFlow.emit(result.value)
            is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
        }
    }
}
