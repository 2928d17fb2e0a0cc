/*
 * Backs the model hub screen and publishes results on three shared flows: the screen structure,
 * pages of models, and errors. Each result comes from a coroutine in viewModelScope that calls
 * ModelHubUseCase or LikeLoraUseCase. getState either restores a saved state or builds a new one.
 * Each filter selector first changes the use case's filter state and then asks loadModels for a
 * refresh. loadModels lets only one query run at a time, using canMakeQuery as a gate and
 * pendingRefresh to queue refreshes.
 */
package com.zallelix.yodayo.ui.screens.modelHub

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zallelix.yodayo.rest.api.imageGeneration.YoImageGenerationRepository
import com.zallelix.yodayo.rest.api.tavern.model.YoRequestInterval
import com.zallelix.yodayo.rest.api.user.YoUserRepository
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.screens.feed.UICategoryType
import com.zallelix.yodayo.ui.useCases.models.ModelHubUseCase
import com.zallelix.yodayo.ui.useCases.textToImage.LikeLoraUseCase

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ModelHubViewModel : ViewModel() {

    /**
     * Holds the list given to saveState; hasSavedState treats both null and an empty list as no
     * saved state.
     */
    var savedModels: ArrayList<UIImageGeneratorModel>? = null

    /**
     * These flows have no replay, so a collector only receives values emitted after it subscribes.
     */
    private val _uiStateFlow = MutableSharedFlow<UIModelHubStructure>()
    val uiStateFlow: SharedFlow<UIModelHubStructure> = _uiStateFlow.asSharedFlow()

    private val _uiModelsFlow = MutableSharedFlow<UIPaginatedPage<UIImageGeneratorModel>>()
    val uiModelsFlow: SharedFlow<UIPaginatedPage<UIImageGeneratorModel>> =
        _uiModelsFlow.asSharedFlow()

    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()

    val imageGenRepository = YoImageGenerationRepository()
    val userRepository = YoUserRepository()
    val modelHubUseCase = ModelHubUseCase(
        imageGenerationRepository = imageGenRepository,
        userRepository = userRepository
    )
    val likeUseCase = LikeLoraUseCase(imageGenRepository)

    /**
     * Set to false when a load starts and back to true once it returns either a success or an
     * error; it is public, so writes from outside also change the gate.
     */
    var canMakeQuery = true

    /**
     * Any number of refreshes requested during one query collapse into a single refresh after it
     * ends.
     */
    private var pendingRefresh = false

    fun hasSavedState(): Boolean {
        return !(savedModels.isNullOrEmpty())
    }

    fun saveState(models: ArrayList<UIImageGeneratorModel>) {
        savedModels = models
    }

    fun getState() {
        viewModelScope.launch {
            // The check runs inside the coroutine, so it sees savedModels as it is when the
            // coroutine runs.
            if (hasSavedState()) {
                restoreState()
            } else {
                initState()
            }
        }
    }

    /**
     * Launches a further coroutine, so it returns before the emit; savedModels only picks this
     * branch, and the emitted value comes from the use case.
     */
    private suspend fun restoreState() {
        viewModelScope.launch {
            _uiStateFlow.emit(modelHubUseCase.getSavedState())
        }
    }

    fun initState() {
        viewModelScope.launch {
            val result = modelHubUseCase.getInitialState()

            when (result) {
                is UIResultWrapper.Success -> _uiStateFlow.emit(result.value)
                is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
            }
        }
    }

    fun loadModels(refreshState: Boolean) {
        // Only one query runs at a time. A load-more call made while one is in flight is dropped;
        // a refresh from the filter selectors below is queued and runs once it finishes.
        if (!canMakeQuery) {
            if (refreshState) pendingRefresh = true
            return
        } else if (!refreshState && !modelHubUseCase.canLoadMore()) {
            return
        }
        // Cleared before launching, so a second call made before the coroutine starts is already
        // gated.
        canMakeQuery = false
        viewModelScope.launch {
            val result = if (!refreshState) {
                modelHubUseCase.get()
            } else {
                modelHubUseCase.refresh()
            }

            when (result) {
                is UIResultWrapper.Success -> {
                    canMakeQuery = true
                    _uiModelsFlow.emit(result.value)
                }

                is UIResultWrapper.Error -> {
                    canMakeQuery = true
                    _uiErrorFlow.emit(result.error)
                }
            }
            // For example, if an interval is picked during a load-more, that call only sets this
            // flag, and the refresh runs here once the result has been emitted.
            if (pendingRefresh) {
                pendingRefresh = false
                loadModels(refreshState = true)
            }
        }
    }

    fun selectInterval(selectedInterval: YoRequestInterval) {
        // The filter is updated before the refresh, so the refresh queries with the new selection;
        // the other selectors follow the same order.
        modelHubUseCase.selectTimeInterval(selectedInterval)
        loadModels(refreshState = true)
    }

    fun selectModelsTrendCategory(selectedCategory: UICategoryType) {
        modelHubUseCase.selectModelTrendCategory(selectedCategory)
        loadModels(refreshState = true)
    }

    fun selectModelFilterCategories(selectedCategories: List<String>?) {
        modelHubUseCase.selectedCategories(selectedCategories)
        loadModels(refreshState = true)
    }

    fun selectLikedModels() {
        modelHubUseCase.processLikedModels()
        loadModels(refreshState = true)
    }

    fun selectLoraModelType(selectedCategory: ModelCategoryType) {
        modelHubUseCase.selectLoraTypeCategory(selectedCategory)
        loadModels(refreshState = true)
    }

    fun like(model: UIImageGeneratorModel) {
        viewModelScope.launch {
            // Only failures are reported; a successful like emits nothing.
            val result = likeUseCase.processLike(model)
            if (result is UIResultWrapper.Error) _uiErrorFlow.emit(result.error)
        }
    }

}
