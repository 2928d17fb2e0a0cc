/*
 * Loads image-generation settings for one chat and image type, then its credit price, and reports
 * loading, state, price and errors to the UI on four shared flows. getSettings sets loading around
 * the ImageInChatUseCase call. On success it publishes the state and starts updatePrice, which
 * reads request parameters from ChatImageGenerationLocalManager. The use case and updatePrice
 * share one repository instance.
 */
package com.zallelix.yodayo.ui.screens.tavern.imageGen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zallelix.yodayo.rest.api.chat.YoChatRepository
import com.zallelix.yodayo.rest.api.imageGeneration.YoImageGenerationRepository
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.useCases.chats.ImageInChatUseCase

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ChatImageGenerationSettingsViewModel : ViewModel() {
    val imageGenerationRepository = YoImageGenerationRepository()
    val chatRepository = YoChatRepository()
    val imageInChatUseCase = ImageInChatUseCase(imageGenerationRepository, chatRepository)

    /**
     * Each flow keeps the default MutableSharedFlow settings with no replay, so a value emitted
     * while nothing collects is lost, and a collector that subscribes later never sees it.
     */
    private val _uiLoadingFlow = MutableSharedFlow<Boolean>()
    val uiLoadingFlow: SharedFlow<Boolean> = _uiLoadingFlow.asSharedFlow()

    private val _uiStateFlow = MutableSharedFlow<UIChatGenerationState>()
    val uiStateFlow: SharedFlow<UIChatGenerationState> = _uiStateFlow.asSharedFlow()

    private val _uiPriceUpdate = MutableSharedFlow<Int>()
    val uiPriceUpdate: SharedFlow<Int> = _uiPriceUpdate.asSharedFlow()

    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()

    fun getSettings(chatUUID: String?, imageType: String?) {
        // A null chat or image type exits before the loading signal, so none of the flows emit.
        if (chatUUID == null || imageType == null) return
        viewModelScope.launch {
            _uiLoadingFlow.emit(true)
            imageInChatUseCase.getImageSettingsForImageType(chatUUID, imageType).run {
                when (this) {
                    is UIResultWrapper.Success -> {
                        _uiLoadingFlow.emit(false)
                        _uiStateFlow.emit(value)
                        // The price is fetched only after the settings succeed, in its own
                        // coroutine.
                        updatePrice(chatUUID)
                    }

                    is UIResultWrapper.Error -> {
                        _uiLoadingFlow.emit(false)
                        _uiErrorFlow.emit(error)
                    }
                }
            }

        }
    }

    fun updatePrice(chatUUID: String?) {
        viewModelScope.launch {
            val params = ChatImageGenerationLocalManager.getTextToImageForRequest(chatUUID)
            imageGenerationRepository.getPriceForGeneration(params).run {
                if (this is UIResultWrapper.Success) {
                    // A failed price request emits nothing, and a success with a null value
                    // reports 0 credits.
                    _uiPriceUpdate.emit(value?.credits ?: 0)
                }
            }
        }
    }


}
