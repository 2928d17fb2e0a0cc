/*
 * Drives a control-net settings screen by running ControlNetUseCase calls in viewModelScope and
 * publishing each outcome on SharedFlows: state data, process results and errors each get their
 * own flow, so the screen must collect the error flow as well as the data flows. While runProcess
 * is in flight, canMakeActions is false, and it is set back to true on either outcome.
 * lastSettings holds whatever list the screen last passed to saveState, and hasSavedState reports
 * whether that list has content.
 */
package com.zallelix.yodayo.ui.screens.generation.controlNet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zallelix.yodayo.rest.api.files.YoFileRepository
import com.zallelix.yodayo.rest.api.imageGeneration.YoImageGenerationRepository
import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.imageGeneration.UIControlNetTypeSettings
import com.zallelix.yodayo.ui.useCases.textToImage.ControlNetUseCase

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ControlNetSettingsViewModel: ViewModel() {

    val imageGenManager: ImageGenerationManager = ImageGenerationManager
    val imageGenerationRepository: YoImageGenerationRepository = YoImageGenerationRepository()
    val fileRepository: YoFileRepository = YoFileRepository()
    val controlNetUseCase: ControlNetUseCase = ControlNetUseCase(imageGenManager, imageGenerationRepository, fileRepository)

    /**
     * Plain field, not observable: callers must read it themselves; it is false only between the
     * start of runControlNetProcess and its result.
     */
    var canMakeActions: Boolean = true

    /**
     * Default MutableSharedFlow has no replay, so emit waits for current collectors and a value
     * emitted while nobody collects is lost.
     */
    private val _uiControlProcessFlow = MutableSharedFlow<UIControlNetTypeSettings>()
    val uiControlProcessFlow: SharedFlow<UIControlNetTypeSettings> = _uiControlProcessFlow.asSharedFlow()

    private val _uiControlNetFlow = MutableSharedFlow<UIControlNetsData>()
    val uiControlNetFlow: SharedFlow<UIControlNetsData> = _uiControlNetFlow.asSharedFlow()

    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()

    /**
     * Null until saveState is called; afterwards it refers to the caller's list itself, so later
     * changes to that list show here.
     */
    var lastSettings: ArrayList<Any>? = null

    fun getControlNetData(firstSection: Boolean, edit: Boolean) {
        viewModelScope.launch {
            // Both flags are passed straight to the use case; each outcome goes to exactly one
            // flow.
            when (val response = controlNetUseCase.getStateData(firstSection, edit)) {
                is UIResultWrapper.Success -> _uiControlNetFlow.emit(response.value)
                is UIResultWrapper.Error -> _uiErrorFlow.emit(response.error)
            }
        }
    }

    fun runControlNetProcess(settings: UIControlNetTypeSettings) {
        viewModelScope.launch {
            canMakeActions = false
            when (val response = controlNetUseCase.runProcess(settings)) {
                is UIResultWrapper.Success -> {
                    // Reset before emitting so a collector reacting to the result already sees
                    // actions allowed.
                    canMakeActions = true
                    _uiControlProcessFlow.emit(response.value)
                }
                is UIResultWrapper.Error -> {
                    canMakeActions = true
                    _uiErrorFlow.emit(response.error)
                }
            }
        }
    }

    fun saveState(items: ArrayList<Any>) {
        lastSettings = items
    }

    fun hasSavedState(): Boolean {
        // Null and an empty list both count as no saved state.
        return !(lastSettings.isNullOrEmpty())
    }
}
