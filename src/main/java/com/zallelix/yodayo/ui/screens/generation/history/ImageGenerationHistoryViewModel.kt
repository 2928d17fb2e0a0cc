package com.zallelix.yodayo.ui.screens.generation.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.imageGeneration.history.UIImageGenerationHistory
import com.zallelix.yodayo.ui.useCases.textToImage.RemoveImagesUseCase
import com.zallelix.yodayo.ui.useCases.textToImage.RequestImageGenHistoryUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * The generation history, from the image generator or from the tavern chats, page by page, and a
 * search over it. The list the screen showed is kept here while the screen is away.
 */
class ImageGenerationHistoryViewModel : ViewModel() {

    private val historyUseCase = RequestImageGenHistoryUseCase()
    private val removeImagesUseCase = RemoveImagesUseCase()

    private val _uiStateFlow = MutableSharedFlow<UIPaginatedPage<UIImageGenerationHistory>>()
    val uiStateFlow: SharedFlow<UIPaginatedPage<UIImageGenerationHistory>> = _uiStateFlow.asSharedFlow()

    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()

    /**
     * False while a page is on its way, and after an error until the screen lets queries go again.
     */
    var canMakeQuery: Boolean = true

    /**
     * Which history the loaded pages come from.
     */
    var fromImageGen: Boolean = true
        private set

    var savedHistory: ArrayList<UIImageGenerationHistory> = arrayListOf()
        private set

    fun hasSavedState(): Boolean = savedHistory.isNotEmpty()

    fun saveState(items: ArrayList<UIImageGenerationHistory>) {
        savedHistory = ArrayList(items)
    }

    fun refresh(fromImageGen: Boolean) {
        this.fromImageGen = fromImageGen
        request { historyUseCase.refresh(fromImageGen) }
    }

    fun loadMore() {
        if (!historyUseCase.pagePagination.canLoadMore) return
        request { historyUseCase.get(fromImageGen) }
    }

    /**
     * scrolled asks for the next page of the same query.
     */
    fun search(query: String, scrolled: Boolean) {
        if (scrolled && !historyUseCase.searchPagination.canLoadMore) return
        request { historyUseCase.search(query, scrolled) }
    }

    /**
     * The screen already dropped the row; the saved list follows.
     */
    fun removeByUUID(uuid: String) {
        savedHistory.removeAll { it.uuid == uuid }
        viewModelScope.launch {
            when (val result = removeImagesUseCase.removeByUUID(uuid)) {
                is UIResultWrapper.Success -> Unit
                is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
            }
        }
    }

    private fun request(block: suspend () -> UIResultWrapper<UIPaginatedPage<UIImageGenerationHistory>>) {
        canMakeQuery = false
        viewModelScope.launch {
            when (val result = block()) {
                is UIResultWrapper.Success -> {
                    canMakeQuery = true
                    _uiStateFlow.emit(result.value)
                }

                // Queries stay blocked until the screen has shown the error.
                is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
            }
        }
    }
}
