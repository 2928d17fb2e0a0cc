/*
 * Loads the video history through RequestVideoHistoryUseCase: refresh starts over and loadMore
 * asks for the next page only while pagePagination allows it. Both go through request, which
 * clears canMakeQuery until the answer arrives and then emits either the page or the error.
 * Deleting calls the repository directly, and only a failure is reported.
 */
package com.zallelix.yodayo.ui.screens.aiVideo.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zallelix.yodayo.rest.api.aiVideo.YoVideoGenerationRepository
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.imageGeneration.history.UIImageGenerationHistory
import com.zallelix.yodayo.ui.useCases.aiVideo.RequestVideoHistoryUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * The user's generated videos, page by page, and deleting one.
 */
class VideoGenerationHistoryViewModel : ViewModel() {

    private val repository = YoVideoGenerationRepository()
    private val historyUseCase = RequestVideoHistoryUseCase(repository)

    private val _uiStateFlow = MutableSharedFlow<UIPaginatedPage<UIImageGenerationHistory>>()
    val uiStateFlow: SharedFlow<UIPaginatedPage<UIImageGenerationHistory>> = _uiStateFlow.asSharedFlow()

    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()

    /**
     * False while a page is on its way.
     */
    var canMakeQuery: Boolean = true

    /**
     * Checks neither pagination nor canMakeQuery, so it runs even while a page is loading.
     */
    fun refresh() {
        request { historyUseCase.refresh() }
    }

    fun loadMore() {
        // canMakeQuery is not checked here; it is public so the caller can read it before calling.
        if (!historyUseCase.pagePagination.canLoadMore) return
        request { historyUseCase.get() }
    }

    /**
     * The screen already dropped the row.
     */
    fun removeByUUID(uuid: String) {
        viewModelScope.launch {
            // A success emits nothing, since the row is already gone on screen; the row is not put
            // back on an error.
            when (val result = repository.removeVideo(uuid)) {
                is UIResultWrapper.Success -> Unit
                is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
            }
        }
    }

    private fun request(block: suspend () -> UIResultWrapper<UIPaginatedPage<UIImageGenerationHistory>>) {
        canMakeQuery = false
        viewModelScope.launch {
            val result = block()
            // The flag is reset before the emit, so it is true again for both outcomes, even while
            // collectors are still handling the page.
            canMakeQuery = true
            when (result) {
                is UIResultWrapper.Success -> _uiStateFlow.emit(result.value)
                is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
            }
        }
    }
}
