/*
 * Backs the upscale screen: it reads upscale options and the current generation's size from the
 * shared ImageGenerationManager, and asks RequestPriceForGenerationUseCase what an upscale costs.
 * Results go out over three shared flows: one for the option structure, one for prices and one for
 * errors. requestPrice can first write chosen settings into the manager, so the price request then
 * sees them. The flows have no replay and no buffer, so a value emitted while nothing collects is
 * dropped, and the UI must subscribe before calling the request methods.
 */
package com.zallelix.yodayo.ui.screens.generation.upscale

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.storages.imageGenerationManager.model.IGSettings
import com.zallelix.yodayo.storages.imageGenerationManager.model.IGUpscaleSettings
import com.zallelix.yodayo.storages.imageGenerationManager.model.canvasHeight
import com.zallelix.yodayo.storages.imageGenerationManager.model.canvasWidth
import com.zallelix.yodayo.storages.imageGenerationManager.model.scaleFactorValue
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.useCases.textToImage.RequestPriceForGenerationUseCase

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ImageGenerationUpscaleViewModel : ViewModel(){

    val priceUseCase = RequestPriceForGenerationUseCase()
    val storage = ImageGenerationManager

    /**
     * Holds the generation settings read by the last requestUpscaleSettings call; it stays null
     * until that coroutine reaches the assignment.
     */
    private var currentSettings: IGSettings? =  null


    private val _priceFlow = MutableSharedFlow<Int>()
    val priceFlow: SharedFlow<Int> = _priceFlow.asSharedFlow()


    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()


    private val _uiItemsFlow = MutableSharedFlow<UIUpscaleStructure>()
    val uiItemsFlow: SharedFlow<UIUpscaleStructure> = _uiItemsFlow.asSharedFlow()


    fun requestUpscaleSettings(){

        viewModelScope.launch {

            val settings = storage.getUpscaleSettingsList()
            val current = storage.currentSettings
            val origWidth = storage.getCurrentStateForUI().generation.originalWidth
            val origHeight = storage.getCurrentStateForUI().generation.originalHeight

            // Fall back to the canvas size when the generation has no original size
            val struct = UIUpscaleStructure(
                origWidth?:current.canvasWidth,
                origHeight?:current.canvasHeight,
                storage.currentUpscaleSettings.scaleFactorValue,
                settings

            )

            currentSettings = current

            _uiItemsFlow.emit(struct)

        }


    }

    /**
     * Writes the choice into the manager without asking for a new price; requestPrice does both.
     */
    fun saveCurrentSettings(currentSettings: IGUpscaleSettings){
        storage.applyUpscaleSettings(currentSettings)
    }


    /**
     * With null, nothing is written and the price is recomputed from the settings the manager
     * already holds.
     */
    fun requestPrice(currentSettings: IGUpscaleSettings? = null) {
        viewModelScope.launch {
            currentSettings?.let{        storage.applyUpscaleSettings(currentSettings)}
            updatePrice()
        }

    }



    private suspend fun updatePrice(){
        // The price is always requested as an upscale, without the hires fix settings.
        val request = priceUseCase.request(includeHiresFixSettings = false, includeUpscaleSettings = true)
         // A success emits the price value and an error emits its UIError; each emit suspends
         // until the current collectors have taken the value.
         when(request){
            is UIResultWrapper.Success -> {
                 _priceFlow.emit(request.value)
            }

            is UIResultWrapper.Error -> {
                 _uiErrorFlow.emit(request.error)
            }
        }
    }

}
