/*
 * Runs hashtag searches through SearchHashTagsUseCase on viewModelScope and emits each successful
 * result list on uiStateFlow, which the fragment collects. A null query starts nothing, and error
 * results emit nothing.
 */
package com.zallelix.yodayo.ui.screens.postCreation.hashtags

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.ui.useCases.search.SearchHashTagsUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class HashTagsViewModel : ViewModel() {
    /**
     * Created with no replay, so a list emitted while nothing collects is not kept for later
     * collectors.
     */
    private val _uiStateFlow = MutableSharedFlow<ArrayList<ISelectableItem>>()
    val uiStateFlow: SharedFlow<ArrayList<ISelectableItem>> = _uiStateFlow.asSharedFlow()

    private val tagSearchUseCase = SearchHashTagsUseCase()

    fun searchTags(query: String?) {
        query ?: return
        viewModelScope.launch {
            when (val result = tagSearchUseCase.search(query)) {
                is UIResultWrapper.Success -> _uiStateFlow.emit(result.value as ArrayList<ISelectableItem>)
                is UIResultWrapper.Error -> {
                }
            }
        }
    }
}
