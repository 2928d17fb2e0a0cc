/*
 * Backs an enhance-settings screen that serves either the main generator or chat image generation,
 * picked by a source string. requestEnhanceSettings records that source and emits the enable flag
 * and the item list from the matching store. saveCurrentSettings and requestPrice then act on the
 * store chosen by the last recorded source, or on "GENERATOR" if none was set. Prices, errors and
 * items go out through shared flows with no replay, so a value emitted while nothing collects is
 * lost.
 */
package com.zallelix.yodayo.ui.screens.generation.enhance

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zallelix.yodayo.rest.api.imageGeneration.YoImageGenerationRepository
import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.storages.imageGenerationManager.model.IGEnhanceSettings
import com.zallelix.yodayo.storages.imageGenerationManager.model.getUiStateList
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.screens.tavern.imageGen.ChatImageGenerationLocalManager
import com.zallelix.yodayo.ui.useCases.textToImage.RequestPriceForGenerationUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ImageGenerationEnhanceSettingsViewModel : ViewModel() {
    val storage = ImageGenerationManager
    val chatStorage = ChatImageGenerationLocalManager
    val repository = YoImageGenerationRepository()

    private val _priceFlow = MutableSharedFlow<Int>()
    val priceFlow: SharedFlow<Int> = _priceFlow.asSharedFlow()

    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()

    private val _uiItemsFlow = MutableSharedFlow<Pair<Boolean, ArrayList<Any>>>()
    val uiItemsFlow: SharedFlow<Pair<Boolean, ArrayList<Any>>> = _uiItemsFlow.asSharedFlow()

    /**
     * Only "GENERATOR" and "CHAT" lead anywhere; with any other value every method below does
     * nothing.
     */
    var mSource: String = "GENERATOR"

    fun requestEnhanceSettings(source: String) {
        viewModelScope.launch {
            mSource = source
            if (mSource == "GENERATOR") {
                val items = storage.getEnhanceSettingsList()
                // The first element of the pair is the stored enable flag, and the second is the
                // list the screen shows.
                _uiItemsFlow.emit(Pair(storage.currentEnhanceSettings.enable, items))
            } else if (mSource == "CHAT") {
                val chatList = chatStorage.currentEnhanceSettings.getUiStateList()
                _uiItemsFlow.emit(Pair(chatStorage.currentEnhanceSettings.enable, chatList))
            }
        }
    }

    fun saveCurrentSettings(
        currentSettings: IGEnhanceSettings
    ) {
        if (mSource == "GENERATOR") {
            storage.applyEnhanceSettings(currentSettings)
        } else if (mSource == "CHAT") {
            chatStorage.applyEnhanceSettings(currentSettings)
        }
    }

    /**
     * When settings are passed, they are saved to the active store before pricing, in the same
     * coroutine, so the price reflects them; with null the stored settings are priced as they
     * stand.
     */
    fun requestPrice(currentSettings: IGEnhanceSettings? = null) {
        viewModelScope.launch {
            if (currentSettings != null) {
                saveCurrentSettings(currentSettings)
            }

            if (mSource == "GENERATOR") {
                updatePrice()
            } else if (mSource == "CHAT") {
                updatePriceForChatImage()
            }
        }
    }

    private suspend fun updatePrice() {
        val priceForGenerationUseCase = RequestPriceForGenerationUseCase()
        when (val result = priceForGenerationUseCase.request()) {
            is UIResultWrapper.Success -> {
                _priceFlow.emit(result.value)
            }

            is UIResultWrapper.Error -> {
                _uiErrorFlow.emit(result.error)
            }
        }
    }

    // Errors are ignored here; only a successful price is published.
    private suspend fun updatePriceForChatImage() {
        // The request map comes from the chat store, which saveCurrentSettings has just updated
        // when settings were passed.
        val requestMap = ChatImageGenerationLocalManager.getTextToImageForRequest(null)
        val response = repository.getPriceForGeneration(requestMap)
        if (response is UIResultWrapper.Success) {
            // A successful response without a credits value is published as a price of 0.
            _priceFlow.emit(response.value.credits ?: 0)
        }
    }
}
