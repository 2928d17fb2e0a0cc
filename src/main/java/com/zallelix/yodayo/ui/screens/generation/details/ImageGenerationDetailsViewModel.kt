/*
 * Two use cases do the work: one fetches a generation's rows by uuid, the other applies a history
 * entry's settings through the worker manager and repository. Each call runs in viewModelScope and
 * turns the wrapped result into an event on a success flow or on the shared error flow. These
 * flows have no replay and no buffer, so an event emitted while nothing collects is lost.
 */
package com.zallelix.yodayo.ui.screens.generation.details

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.zallelix.yodayo.rest.api.imageGeneration.YoImageGenerationRepository
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTextToImage
import com.zallelix.yodayo.services.generationWorker.TextToImageWorkerManager
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.useCases.textToImage.ApplySettingsFromHistoryUseCase
import com.zallelix.yodayo.ui.useCases.textToImage.RequestImageInfoUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * One generation of the history with all it was made with, and taking its settings into the
 * generator. The generator's worker manager needs the application.
 */
class ImageGenerationDetailsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Both use cases are built once per view model, and the application goes to the worker
     * manager.
     */
    private val infoUseCase = RequestImageInfoUseCase()
    private val applySettingsUseCase = ApplySettingsFromHistoryUseCase(
        TextToImageWorkerManager(application),
        YoImageGenerationRepository()
    )

    /**
     * Carries the mixed rows of one generation; the fragment replaces its list with each value.
     */
    private val _uiItemsFlow = MutableSharedFlow<ArrayList<Any>>()
    val uiItemsFlow: SharedFlow<ArrayList<Any>> = _uiItemsFlow.asSharedFlow()

    /**
     * The value is forwarded from the use case; the fragment reacts only to the event.
     */
    private val _uiSettingsAppliedFlow = MutableSharedFlow<Boolean>()
    val uiSettingsAppliedFlow: SharedFlow<Boolean> = _uiSettingsAppliedFlow.asSharedFlow()

    /**
     * Shared by both calls, so the screen handles load and apply failures the same way.
     */
    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()

    fun getInfo(uuid: String) {
        viewModelScope.launch {
            // Each result goes to exactly one flow: the rows on success, the UIError on failure.
            when (val result = infoUseCase.getInfo(uuid)) {
                is UIResultWrapper.Success -> _uiItemsFlow.emit(result.value)
                is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
            }
        }
    }

    /**
     * The generator gets the image too, and the seed it was made with.
     */
    fun useSettingsForGeneration(textToImage: YoTextToImage) {
        viewModelScope.launch {
            // Success forwards the use case's Boolean to the applied flow; a failure goes to the
            // shared error flow.
            when (val result = applySettingsUseCase.apply(textToImage, withImage = true, applySeedFromTextToImage = true)) {
                is UIResultWrapper.Success -> _uiSettingsAppliedFlow.emit(result.value)
                is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
            }
        }
    }
}
