/*
 * Looks up a text prompt for an imported image and reports progress and outcome to the UI through
 * three shared flows. getPromptForImage launches a coroutine in the view model's scope that emits
 * true on the loading flow and awaits the use case. It then emits the prompt or the error, and
 * emits false on the loading flow on both paths.
 */
package com.zallelix.yodayo.ui.screens.generation.imageToPrompt

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zallelix.yodayo.rest.api.files.YoFileRepository
import com.zallelix.yodayo.rest.api.files.model.YoInputImagePromptResponse
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.postCreation.UIImportedMedia
import com.zallelix.yodayo.ui.useCases.imageToPrompt.ImageToPromptUseCase

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ImageToPromptViewModel : ViewModel() {

    val imageToPromptUseCase = ImageToPromptUseCase(YoFileRepository())

    /**
     * With no replay or buffer, emit suspends until current collectors take the value, and values
     * emitted while nothing collects are dropped.
     */
    private val _uiLoadingFlow = MutableSharedFlow<Boolean>()
    val uiLoadingFlow: SharedFlow<Boolean> = _uiLoadingFlow.asSharedFlow()
    private val _uiPromptFlow = MutableSharedFlow<YoInputImagePromptResponse>()
    val uiPromptFlow: SharedFlow<YoInputImagePromptResponse> = _uiPromptFlow.asSharedFlow()
    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()

    fun getPromptForImage(uiMedia: UIImportedMedia) {
        viewModelScope.launch {
            _uiLoadingFlow.emit(true)

            // A Success holding a null value publishes no prompt, but loading is still switched
            // off below.
            when (val promptResult = imageToPromptUseCase.getPromptForImage(uiMedia)) {
                is UIResultWrapper.Success -> promptResult.value?.let { _uiPromptFlow.emit(it) }
                is UIResultWrapper.Error -> {
                    // Loading ends before the error is published
                    _uiLoadingFlow.emit(false)
                    _uiErrorFlow.emit(promptResult.error)
                    // Leaving here keeps the loading-off emission below from firing a second time.
                    return@launch
                }
            }

            _uiLoadingFlow.emit(false)

        }
    }
}
