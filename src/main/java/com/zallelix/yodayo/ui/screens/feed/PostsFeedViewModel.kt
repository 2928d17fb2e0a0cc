/*
 * Loads feed pages for the selected category through RequestPostsForCategoryUseCase. Choosing a
 * category, a period or a category filter reloads from the first page, and loadMore asks for the
 * next page. canMakeQuery is cleared while a request runs and set again when it ends with either
 * result, so scrolling never starts overlapping requests. The fragment saves the posts and
 * categories it shows here and calls hasSavedState when it comes back; the NSFW setting recorded
 * at each refresh decides whether they can be reused. None of the flows replays, so a value
 * emitted while nothing collects is lost.
 */
package com.zallelix.yodayo.ui.screens.feed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zallelix.yodayo.rest.api.impressions.YoImpressionsRepository
import com.zallelix.yodayo.rest.api.posts.YoPostRepository
import com.zallelix.yodayo.rest.api.report.YoReportRepository
import com.zallelix.yodayo.rest.api.report.model.YoPostReport
import com.zallelix.yodayo.rest.api.tavern.model.YoRequestInterval
import com.zallelix.yodayo.storages.TemporaryStorage
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.posts.UIPostPreview
import com.zallelix.yodayo.ui.model.tavern.UICharactersCategory
import com.zallelix.yodayo.ui.useCases.posts.LikePostUseCase
import com.zallelix.yodayo.ui.useCases.posts.ReportPostUseCase
import com.zallelix.yodayo.ui.useCases.posts.RequestPostCategoriesUseCase
import com.zallelix.yodayo.ui.useCases.posts.RequestPostsForCategoryUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * The posts feed: one category (FOR_YOU, NEW, TOP, ...) at a time, the period for TOP, and the
 * chosen post categories. Pages go out paired with the category they were loaded for.
 */
class PostsFeedViewModel : ViewModel() {

    /**
     * Each page carries its category, so a page requested before the user switches is still marked
     * with the category it belongs to.
     */
    private val _uiStateFlow = MutableSharedFlow<Pair<UICategoryType, UIPaginatedPage<UIPostPreview>>>()
    val uiStateFlow: SharedFlow<Pair<UICategoryType, UIPaginatedPage<UIPostPreview>>> = _uiStateFlow.asSharedFlow()

    private val _uiCategoriesStateFlow = MutableSharedFlow<ArrayList<UICharactersCategory>>()
    val uiCategoriesStateFlow: SharedFlow<ArrayList<UICharactersCategory>> = _uiCategoriesStateFlow.asSharedFlow()

    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()

    private val postRepository = YoPostRepository()
    private val postsUseCase = RequestPostsForCategoryUseCase(postRepository)
    private val categoriesUseCase = RequestPostCategoriesUseCase(postRepository)
    private val likeUseCase = LikePostUseCase()
    private val reportUseCase = ReportPostUseCase(YoReportRepository())
    private val impressionsRepository = YoImpressionsRepository()

    var currentCategory = UICategoryType.FOR_YOU
        private set
    var currentPeriod = YoRequestInterval.daily
        private set
    /**
     * Post category names the feed is filtered by; empty means no filter. The same list goes with
     * every request.
     */
    private val selectedCategories = arrayListOf<String>()

    /**
     * Cleared while a page request runs, so scrolling does not ask for the same page twice.
     */
    var canMakeQuery = false

    /**
     * The NSFW setting the saved lists were loaded under.
     */
    private var includeNSFW = UserLocalManager.includeNSFW()

    var savedPosts = arrayListOf<UIPostPreview>()
        private set
    var savedCategories = arrayListOf<UICharactersCategory>()
        private set
    /**
     * Set by saveState, and cleared when the NSFW setting has changed.
     */
    private var hasSaved = false
    /**
     * Set only after a successful categories load, so a failed load is tried again on the next
     * selectCategory.
     */
    private var categoriesLoaded = false

    fun saveState(posts: ArrayList<UIPostPreview>, categories: ArrayList<UICharactersCategory>) {
        savedPosts = ArrayList(posts)
        savedCategories = ArrayList(categories)
        hasSaved = true
    }

    /**
     * Saved lists are reused unless the NSFW setting changed since they were loaded. Posts hidden
     * or deleted meanwhile are dropped from them.
     */
    fun hasSavedState(): Boolean {
        val nsfw = UserLocalManager.includeNSFW()
        // For example, the lists were saved with NSFW off and the user has since turned it on:
        // they are dropped, and the caller must load again.
        if (nsfw != includeNSFW) {
            includeNSFW = nsfw
            hasSaved = false
            return false
        }
        if (hasSaved) {
            savedPosts.removeIf { TemporaryStorage.isPostDeleted(it.uuid) }
            // Reused lists came from finished requests, so next-page requests are allowed again.
            canMakeQuery = true
        }
        return hasSaved
    }

    /**
     * Loads the first page of the category, and the post categories the first time.
     */
    fun selectCategory(category: UICategoryType) {
        // Set before the coroutine starts, so the paging guard and refresh already see the new
        // category.
        currentCategory = category
        viewModelScope.launch {
            // The categories are awaited before the page, so on the first call they are emitted
            // first.
            if (!categoriesLoaded) loadCategories()
            refresh()
        }
    }

    fun selectInterval(interval: YoRequestInterval) {
        // The period goes with every request, so this reloads whichever category is selected.
        currentPeriod = interval
        viewModelScope.launch { refresh() }
    }

    /**
     * Null or empty clears the category filter.
     */
    fun selectCategories(categories: List<String>?) {
        selectedCategories.clear()
        categories?.let { selectedCategories.addAll(it) }
        viewModelScope.launch { refresh() }
    }

    fun loadMore() {
        // For example, during a refresh canMakeQuery is false, so reaching the end of the list
        // asks for nothing.
        if (!canMakeQuery || !postsUseCase.canLoadMore(currentCategory)) return
        canMakeQuery = false
        // Captured now, so the emitted page carries the category it was requested for even if the
        // user switches before it arrives.
        val category = currentCategory
        viewModelScope.launch {
            processPage(category, postsUseCase.get(category, currentPeriod, selectedCategories))
        }
    }

    private suspend fun refresh() {
        canMakeQuery = false
        // Recorded as the setting this content was loaded under; hasSavedState compares against it
        // later.
        includeNSFW = UserLocalManager.includeNSFW()
        val category = currentCategory
        processPage(category, postsUseCase.refresh(category, currentPeriod, selectedCategories))
    }

    private suspend fun processPage(
        category: UICategoryType,
        result: UIResultWrapper<UIPaginatedPage<UIPostPreview>>
    ) {
        // Set again on errors too, so scrolling can retry a page that failed.
        canMakeQuery = true
        when (result) {
            is UIResultWrapper.Success -> _uiStateFlow.emit(category to result.value)
            is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
        }
    }

    private suspend fun loadCategories() {
        when (val result = categoriesUseCase.get()) {
            is UIResultWrapper.Success -> {
                categoriesLoaded = true
                _uiCategoriesStateFlow.emit(result.value)
            }
            is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
        }
    }

    fun like(post: UIPostPreview) {
        viewModelScope.launch {
            likeUseCase.processLike(post)
        }
    }

    fun collectPost(post: UIPostPreview) {
        val uuid = post.uuid ?: return
        viewModelScope.launch {
            // On success the post's raw model is marked collected in place; no new page is
            // emitted.
            when (val result = postRepository.collect(uuid)) {
                is UIResultWrapper.Success -> post.raw.collected = true
                is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
            }
        }
    }

    fun reportPost(uuid: String?, reason: String) {
        viewModelScope.launch {
            // The report's result is not checked.
            reportUseCase.report(YoPostReport(uuid, reason))
        }
    }

    /**
     * Tells the backend which posts were fully on screen; failures are ignored.
     */
    fun registerImpressions(uuids: Set<String>) {
        viewModelScope.launch {
            impressionsRepository.registerImpressions(uuids)
        }
    }
}
