/*
 * Turns user actions on the video generator screen into changes of the shared
 * VideoGenerationManager state, then re-emits the rows built from that state, usually followed by
 * a fresh price request. requestState loads the state first; on success it emits rows, refreshes
 * the credit counter and asks for the price, in that order inside one coroutine. generate clears
 * and prepares the generation, shows it, hands the job to the generation use case and either
 * rereads credits or clears the generation again. Every flow is a MutableSharedFlow without
 * replay, so a value emitted while nothing collects is lost.
 */
package com.zallelix.yodayo.ui.screens.aiVideo

import android.net.Uri
import androidx.compose.ui.geometry.Size
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zallelix.yodayo.rest.api.aiVideo.YoVideoGenerationRepository
import com.zallelix.yodayo.rest.api.aiVideo.model.YoTextToVideo
import com.zallelix.yodayo.rest.api.imageGeneration.YoImageGenerationRepository
import com.zallelix.yodayo.services.generationWorker.TextToVideoWorkerManager
import com.zallelix.yodayo.storages.videoGenerationManager.VideoGenerationManager
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.model.videoGeneration.creditsDisplayValue
import com.zallelix.yodayo.ui.model.videoGeneration.hasGeneratedVideo
import com.zallelix.yodayo.ui.model.videoGeneration.hasRunningProcess
import com.zallelix.yodayo.ui.model.videoGeneration.uiStateList
import com.zallelix.yodayo.ui.model.videoGeneration.uiStateListWithVideo
import com.zallelix.yodayo.ui.useCases.aiVideo.RequestVideoGenerationStateUseCase
import com.zallelix.yodayo.ui.useCases.aiVideo.RequestVideoModelsUseCase
import com.zallelix.yodayo.ui.useCases.aiVideo.RequestVideoPriceUseCase
import com.zallelix.yodayo.ui.useCases.aiVideo.VideoGenerationUseCase
import com.zallelix.yodayo.ui.useCases.credits.RequestRemainingCreditsUseCase
import java.io.File
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * The video generator's state lives in VideoGenerationManager, so it outlives this view model; the
 * flows carry the rows to show, the price of the next video, the credit counter and errors.
 */
class VideoGenerationViewModel(
    private val workerManager: TextToVideoWorkerManager,
) : ViewModel() {

    /**
     * The manager is used as a single shared instance; every use case below receives this same
     * object, so whatever they write is what currentItems reads.
     */
    private val storage = VideoGenerationManager
    private val imageGenerationRepository = YoImageGenerationRepository()
    private val videoRepository = YoVideoGenerationRepository()
    private val modelsUseCase = RequestVideoModelsUseCase(storage, imageGenerationRepository)
    /**
     * stateUseCase receives the same modelsUseCase instance that loadMoreModels calls.
     */
    private val stateUseCase = RequestVideoGenerationStateUseCase(imageGenerationRepository, modelsUseCase, storage)
    private val priceUseCase = RequestVideoPriceUseCase(storage, videoRepository)
    private val generationUseCase = VideoGenerationUseCase(workerManager, videoRepository, storage)
    private val creditsUseCase = RequestRemainingCreditsUseCase()

    /**
     * Each emission is a list freshly built by currentItems from the state at that moment, never
     * an edited earlier list.
     */
    private val _uiItemsFlow = MutableSharedFlow<ArrayList<VideoGenerationItem>>()
    val uiItemsFlow: SharedFlow<ArrayList<VideoGenerationItem>> = _uiItemsFlow.asSharedFlow()

    private val _uiModelsFlow = MutableSharedFlow<UIPaginatedPage<UIImageGeneratorModel>>()
    val uiModelsFlow: SharedFlow<UIPaginatedPage<UIImageGeneratorModel>> = _uiModelsFlow.asSharedFlow()

    /**
     * Carries the value returned by priceUseCase; it is re-requested after every action that calls
     * requestPrice.
     */
    private val _uiPriceFlow = MutableSharedFlow<Int>()
    val uiPriceFlow: SharedFlow<Int> = _uiPriceFlow.asSharedFlow()

    /**
     * Carries the text from creditsDisplayValue, not the raw count.
     */
    private val _uiCreditsFlow = MutableSharedFlow<String>()
    val uiCreditsFlow: SharedFlow<String> = _uiCreditsFlow.asSharedFlow()

    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()

    /**
     * Paging of the models row; a page on its way drops further requests.
     */
    private var canLoadModels = true

    /**
     * The rows as the state stands: a running or finished video keeps its row at the top.
     */
    private val currentItems: ArrayList<VideoGenerationItem>
        get() = storage.state.let { if (it.hasGeneratedVideo || it.hasRunningProcess) it.uiStateListWithVideo else it.uiStateList }

    /**
     * The screen calls this to load or reload everything; on failure neither credits nor price is
     * requested.
     */
    fun requestState() {
        viewModelScope.launch {
            when (val result = stateUseCase.getState()) {
                is UIResultWrapper.Success -> {
                    // Rows go out first, so the screen can show them before the two further
                    // network calls return.
                    _uiItemsFlow.emit(currentItems)
                    updateCredits()
                    requestPrice()
                }

                is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
            }
        }
    }

    fun updatePrice() {
        viewModelScope.launch { requestPrice() }
    }

    /**
     * Suspends inside the caller's coroutine, so the price is emitted only after that caller's row
     * emission.
     */
    private suspend fun requestPrice() {
        when (val result = priceUseCase.request()) {
            is UIResultWrapper.Success -> _uiPriceFlow.emit(result.value)
            is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
        }
    }

    private suspend fun updateCredits() {
        when (val result = creditsUseCase.get()) {
            is UIResultWrapper.Success -> {
                // Missing values fall back to 0 credits and no unlimited generation. The state is
                // written before the emit because creditsDisplayValue is read from it.
                storage.state.credits = result.value.remaining_credits ?: 0
                storage.state.hasUnlimitedGeneration = result.value.has_unlimited_image_gen ?: false
                _uiCreditsFlow.emit(storage.state.creditsDisplayValue)
            }

            is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
        }
    }

    fun selectModel(model: UIImageGeneratorModel) {
        viewModelScope.launch {
            // The default version is set before the model is stored, so the stored model and the
            // price request both see it.
            model.setupDefaultModelVersion()
            storage.selectModel(model)
            _uiItemsFlow.emit(currentItems)
            requestPrice()
        }
    }

    fun loadMoreModels() {
        // Drops the call while a page is on its way, so a fast scroll cannot start two loads.
        if (!canLoadModels) return
        canLoadModels = false
        viewModelScope.launch {
            val result = modelsUseCase.loadModels()
            // The flag is reset before the result is checked, so a failed load can be retried;
            // failures are not sent to uiErrorFlow.
            canLoadModels = true
            if (result is UIResultWrapper.Success) _uiModelsFlow.emit(result.value)
        }
    }

    fun applyImage(uri: Uri, mimeType: String?, size: Size, file: File, bytes: ByteArray) {
        viewModelScope.launch {
            // The image is written into the shared state, and the rows and price are then rebuilt
            // from it.
            storage.state.image.applyImage(uri, mimeType, size, file, bytes)
            _uiItemsFlow.emit(currentItems)
            requestPrice()
        }
    }

    fun removeImage() {
        viewModelScope.launch {
            // Clearing the image changes both the rows and the price, so both are emitted again.
            storage.state.image.reset()
            _uiItemsFlow.emit(currentItems)
            requestPrice()
        }
    }

    fun generate() {
        viewModelScope.launch {
            val generation = storage.state.generation
            // Clearing before preparing drops any earlier result, so the first emit shows only the
            // new, preparing generation.
            generation.resetGenerationState()
            generation.prepareForGeneration()
            _uiItemsFlow.emit(currentItems)
            when (val result = generationUseCase.generate()) {
                is UIResultWrapper.Success -> {
                    // Rows are emitted again because the use case may have changed the generation
                    // in storage; credits are reread after a successful start.
                    _uiItemsFlow.emit(currentItems)
                    updateCredits()
                }

                is UIResultWrapper.Error -> {
                    // On failure the generation is cleared, so its row disappears before the error
                    // is shown.
                    generation.resetGenerationState()
                    _uiItemsFlow.emit(currentItems)
                    _uiErrorFlow.emit(result.error)
                }
            }
        }
    }

    /**
     * Stops waiting for the running video and forgets it; the settings stay.
     */
    fun generateAnother() {
        viewModelScope.launch {
            // The worker is stopped before the generation is reset, so no wait for the old video
            // keeps running.
            workerManager.stopWorker()
            storage.state.generation.resetGenerationState()
            _uiItemsFlow.emit(currentItems)
        }
    }

    /**
     * A video of the history brings back its model, prompt, image and settings, and shows as the
     * current result.
     */
    fun applySettingsFromHistory(video: YoTextToVideo) {
        viewModelScope.launch {
            // The worker is stopped first, as in generateAnother, before the history video's
            // settings replace the current state.
            workerManager.stopWorker()
            storage.applySettingsFromVideo(video)
            _uiItemsFlow.emit(currentItems)
            requestPrice()
        }
    }

    /**
     * Reads the shared state directly, without a coroutine, so the answer holds even after the
     * view model is recreated.
     */
    fun isGenerationRunning(): Boolean = storage.state.hasRunningProcess

    /**
     * Null when the state holds no video.
     */
    fun getVideoForPost(): YoTextToVideo? = storage.state.generation.textToVideo
}
