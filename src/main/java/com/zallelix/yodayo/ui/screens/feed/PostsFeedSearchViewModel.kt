package com.zallelix.yodayo.ui.screens.feed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.posts.UIPostPreview
import com.zallelix.yodayo.ui.useCases.posts.LikePostUseCase
import com.zallelix.yodayo.ui.useCases.search.SearchPostsUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Searches posts by text (a hashtag is searched as its text). A new query starts from the first
 * page; scrolling asks for the next one.
 */
class PostsFeedSearchViewModel : ViewModel() {

    private val _uiStateFlow = MutableSharedFlow<UIPaginatedPage<UIPostPreview>>()
    val uiStateFlow: SharedFlow<UIPaginatedPage<UIPostPreview>> = _uiStateFlow.asSharedFlow()

    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()

    private val searchUseCase = SearchPostsUseCase()
    private val likeUseCase = LikePostUseCase()

    /**
     * Cleared while a request runs.
     */
    var canMakeQuery = true
        private set

    private var searchJob: Job? = null

    /**
     * Null until the first search, so any first query runs.
     */
    var lastQuery: String? = null
        private set

    var savedPosts = arrayListOf<UIPostPreview>()
        private set

    fun saveState(posts: ArrayList<UIPostPreview>) {
        savedPosts = ArrayList(posts)
    }

    /**
     * The same query again is skipped unless it is a scroll for the next page.
     */
    fun search(query: String, scrolled: Boolean) {
        if (!scrolled && query == lastQuery) return
        if (scrolled && (!canMakeQuery || !searchUseCase.paginationProgress.canLoadMore)) return
        if (query != lastQuery) {
            searchJob?.cancel()
            lastQuery = query
            searchUseCase.reset()
        }
        canMakeQuery = false
        searchJob = viewModelScope.launch {
            val result = searchUseCase.search(query)
            if (!isActive) return@launch
            canMakeQuery = true
            when (result) {
                is UIResultWrapper.Success -> _uiStateFlow.emit(result.value)
                is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
            }
        }
    }

    fun like(post: UIPostPreview) {
        viewModelScope.launch {
            likeUseCase.processLike(post)
        }
    }
}
