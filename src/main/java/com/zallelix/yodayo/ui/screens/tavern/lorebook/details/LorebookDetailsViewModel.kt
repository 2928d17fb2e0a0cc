/*
 * Fetches one lorebook's details through a repository-backed use case and publishes the result on
 * one shared flow and any error on the other. Both flows have no replay, so the UI must collect
 * them before getLorebook runs.
 */
package com.zallelix.yodayo.ui.screens.tavern.lorebook.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zallelix.yodayo.rest.api.lorebook.YoLorebookRepository
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.useCases.lorebooks.RequestLorebooksDetails
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class LorebookDetailsViewModel: ViewModel() {
    /**
     * With no subscribers, an emitted result is dropped rather than buffered.
     */
    private val _uiStateFlow = MutableSharedFlow<LorebookDetailsResult>()
    val uiStateFlow = _uiStateFlow.asSharedFlow()

    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow = _uiErrorFlow.asSharedFlow()

    private val lorebooksUseCase = RequestLorebooksDetails(YoLorebookRepository())

    /**
     * Requests the lorebook details and emits either the result or the error.
     */
    fun getLorebook(lorebookUUID: String?) {
        // A null UUID emits nothing on either flow, so the screen receives no error for it.
        if (lorebookUUID == null) return
        // Cancelled with the ViewModel, so a late response is not emitted.
        viewModelScope.launch {
            when(val result = lorebooksUseCase.getLorebook(lorebookUUID)) {
                is UIResultWrapper.Success -> _uiStateFlow.emit(result.value)
                is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
            }
        }
    }
}
