/*
 * Backs a model picker screen. It sets a category in the model hub use case, loads the hub
 * structure, then pages through models, refreshes when a filter changes, runs searches and sends
 * likes. Results go out through three shared flows: structure, model pages and errors.
 * canMakeQuery lets one load or search run at a time. A refresh asked for in that window is stored
 * and replayed by runPendingRefresh once the running coroutine finishes. With no replay, values
 * emitted while nothing collects are dropped.
 */
package com.zallelix.yodayo.ui.screens.generation.modelPicker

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
import com.zallelix.yodayo.ui.screens.modelHub.ModelCategoryType
import com.zallelix.yodayo.ui.screens.modelHub.UIModelHubStructure
import com.zallelix.yodayo.ui.useCases.models.ModelHubUseCase
import com.zallelix.yodayo.ui.useCases.textToImage.LikeLoraUseCase

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ModelPickerViewModel : ViewModel() {
    private val _uiStateFlow = MutableSharedFlow<UIModelHubStructure>()
    val uiStateFlow: SharedFlow<UIModelHubStructure> = _uiStateFlow.asSharedFlow()

    private val _uiModelsFlow = MutableSharedFlow<UIPaginatedPage<UIImageGeneratorModel>>()
    val uiModelsFlow: SharedFlow<UIPaginatedPage<UIImageGeneratorModel>> = _uiModelsFlow.asSharedFlow()

    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()

    /**
     * Both use cases below are built on this single repository instance.
     */
    val imageGenRepository = YoImageGenerationRepository()
    val userRepository = YoUserRepository()
    val modelHubUseCase = ModelHubUseCase(
        imageGenerationRepository = imageGenRepository,
        userRepository = userRepository
    )
    val likeUseCase = LikeLoraUseCase(
        imageGenerationRepository = imageGenRepository
    )

    // Blocks new requests while a load or search is in flight
    var canMakeQuery = true
    /**
     * Lets a search tell whether it repeats the last query. It changes only after a successful
     * search or when the query is cleared.
     */
    private var lastSearchQuery: String = ""

    /**
     * Set when a refresh is turned away by a running query; runPendingRefresh consumes it.
     */
    private var pendingRefresh = false

    fun initStateForModels() {
        modelHubUseCase.selectLoraTypeCategory(selectedCategory = ModelCategoryType.MODELS)
        initState()
    }

    fun initStateForSpells() {
        modelHubUseCase.selectLoraTypeCategory(selectedCategory = ModelCategoryType.SPELLS)
        initState()
    }

    /**
     * Not guarded by canMakeQuery, so it can run alongside a load. The result goes to either the
     * state flow or the error flow.
     */
    fun initState() {
        viewModelScope.launch {
            when (val result = modelHubUseCase.getInitialState()) {
                is UIResultWrapper.Success -> _uiStateFlow.emit(result.value)
                is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
            }
        }
    }

    fun loadModels(refreshState: Boolean) {
        // A refresh skips the canLoadMore check; paging stops once the use case reports no more
        // pages. A refresh asked for while a query is in flight runs once it finishes.
        if (!canMakeQuery) {
            if (refreshState) pendingRefresh = true
            return
        } else if (!refreshState && !modelHubUseCase.canLoadMore()) {
            return
        }

        // Set before launching, so a call made before the coroutine runs is already turned away.
        canMakeQuery = false
        viewModelScope.launch {
            // loadModels(false) with more pages available calls get(); loadModels(true) calls
            // refresh().
            when (val result = if (!refreshState) modelHubUseCase.get() else modelHubUseCase.refresh()) {
                is UIResultWrapper.Success -> {
                    canMakeQuery = true
                    _uiModelsFlow.emit(result.value)
                }
                is UIResultWrapper.Error -> {
                    canMakeQuery = true
                    _uiErrorFlow.emit(result.error)
                }
            }
            // Runs after canMakeQuery is true again, so the queued refresh passes the check; a
            // failed load triggers it too.
            runPendingRefresh()
        }
    }

    private fun runPendingRefresh() {
        if (pendingRefresh) {
            // Cleared before calling loadModels; otherwise every finished refresh would start
            // another one.
            pendingRefresh = false
            loadModels(refreshState = true)
        }
    }

    fun selectInterval(selectedInterval: YoRequestInterval) {
        modelHubUseCase.selectTimeInterval(selectedInterval = selectedInterval)
        // If a load is already running, the filter is stored and this reload is queued.
        loadModels(true)
    }

    fun selectModelsTrendCategory(selectedCategory: UICategoryType) {
        modelHubUseCase.selectModelTrendCategory(selectedCategory = selectedCategory)
        loadModels(true)
    }

    fun selectModelFilterCategories(selectedCategories: List<String>?) {
        modelHubUseCase.selectedCategories(selectedCategories = selectedCategories)
        loadModels(true)
    }

    fun selectLikedModels() {
        modelHubUseCase.processLikedModels()
        loadModels(true)
    }

    fun selectLoraModelType(selectedCategory: ModelCategoryType) {
        modelHubUseCase.selectLoraTypeCategory(selectedCategory = selectedCategory)
        loadModels(true)
    }

    /**
     * A successful like emits nothing; only errors reach uiErrorFlow. Likes ignore canMakeQuery.
     */
    fun like(model: UIImageGeneratorModel) {
        viewModelScope.launch {
            val result = likeUseCase.processLike(model = model)
            if (result is UIResultWrapper.Error) _uiErrorFlow.emit(result.error)
        }
    }

    fun search(searchQuery: String) {
        // A search asked for while busy is dropped, not queued like a refresh.
        if (!canMakeQuery) return

        // Clearing the query resets lastSearchQuery and falls back to a full refresh, so the next
        // non-empty query counts as new.
        if (searchQuery == "") {
            lastSearchQuery = searchQuery
            loadModels(refreshState = true)
            return
        }

        viewModelScope.launch {
            canMakeQuery = false

            // With "cat" as the last successful query, searching "cat" passes isNew = false and
            // searching "dog" passes true.
            val shouldNewSearch = searchQuery != lastSearchQuery

            when (val res = modelHubUseCase.search(
                isNew = shouldNewSearch,
                searchQuery = searchQuery
            )) {
                is UIResultWrapper.Error -> {
                    // Search errors release the flag and are sent to uiErrorFlow.
                    canMakeQuery = true
                    _uiErrorFlow.emit(res.error)
                }
                is UIResultWrapper.Success -> {
                    canMakeQuery = true
                    // Stored only on success, so a query that failed is sent again with isNew =
                    // true.
                    lastSearchQuery = searchQuery

                    _uiModelsFlow.emit(res.value)
                }
            }
            // Replays a refresh queued by a filter change during the search.
            runPendingRefresh()
        }
    }
}
