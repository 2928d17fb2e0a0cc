/*
 * Loads pages of image generation history and of history search results. Each flow has its own
 * YoPaginationState, and its request is built from that state's currentProgress. After a
 * successful reply, the state is updated with the number of items received. Its canLoadMore and
 * currentProgress then go into the returned UIPaginatedPage. Because the state lives on the
 * instance, calls on one instance build on each other: refresh or a new search restarts a flow,
 * and later calls continue it.
 */
package com.zallelix.yodayo.ui.useCases.textToImage

import com.zallelix.yodayo.rest.api.imageGeneration.YoImageGenerationRepository
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoImageGenHistoryRequest
import com.zallelix.yodayo.rest.api.search.YoSearchRepository
import com.zallelix.yodayo.rest.api.search.model.YoPaginatedSearchRequest
import com.zallelix.yodayo.rest.api.search.model.YoPage
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.imageGeneration.history.UIImageGenerationHistory
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationState
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RequestImageGenHistoryUseCase {

    val repository = YoImageGenerationRepository()

    val paginationProgress = YoPaginationState(
        paginationType = YoPaginationType.LAST_UUID
    )

    val pagePagination = YoPaginationState(
        paginationType = YoPaginationType.PAGE
    )

    val searchRepository = YoSearchRepository()

    val searchPagination = YoPaginationState(
        paginationType = YoPaginationType.PAGE
    )

    /**
     * Resets only pagePagination before loading, so the search flow keeps its position.
     */
    suspend fun refresh(fromImageGen: Boolean): UIResultWrapper<UIPaginatedPage<UIImageGenerationHistory>> {
        pagePagination.refresh()
        return get(fromImageGen)
    }

    /**
     * Uses whatever progress pagePagination holds, so calling it again after a result continues
     * from the state left by the previous setResult.
     */
    suspend fun get(fromImageGen: Boolean): UIResultWrapper<UIPaginatedPage<UIImageGenerationHistory>> {
        return withContext(Dispatchers.IO) {
            // Outside image generation the history is requested with origin "chat"; otherwise
            // origin is null.
            when (val request = YoImageGenHistoryRequest(
                page = YoPage(pagePagination.currentProgress),
                origin = if (!fromImageGen) "chat" else null
            )) {
                else -> {
                    when (val wrapper = repository.getHistoryByPages(request)) {
                        is UIResultWrapper.Error -> {
                            // The error is rewrapped so it fits this method's result type.
                            UIResultWrapper.Error(wrapper.error)
                        }

                        is UIResultWrapper.Success -> {
                            val history = wrapper.value.text_to_images
                            // A null list from the server becomes an empty one, so setResult is
                            // given 0 rather than failing.
                            val historyUi = history?.map { img ->
                                UIImageGenerationHistory(img)
                            } ?: mutableListOf()

                            // firstPage() is read before setResult changes the state, so it
                            // describes the page just fetched.
                            val currentPage = pagePagination.firstPage()
                            pagePagination.setResult(historyUi.size)

                            // hasMore and progress are read after setResult, so they reflect the
                            // page just received.
                            UIResultWrapper.Success(
                                UIPaginatedPage(
                                    items = historyUi,
                                    firstPage = currentPage,
                                    hasMore = pagePagination.canLoadMore,
                                    progress = pagePagination.currentProgress
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Generations whose prompt or model matches query. scrolled continues the same query with its
     * next page; otherwise the query starts from its first page.
     */
    suspend fun search(query: String, scrolled: Boolean): UIResultWrapper<UIPaginatedPage<UIImageGenerationHistory>> {
        return withContext(Dispatchers.IO) {
            // A new query (scrolled false) resets the search state. Scrolling keeps it, so the
            // request uses the progress left by the previous search call.
            if (!scrolled) searchPagination.refresh()
            val request = YoPaginatedSearchRequest(
                query = query,
                page = YoPage(searchPagination.currentProgress)
            )
            when (val wrapper = searchRepository.searchByImageGenHistory(request)) {
                is UIResultWrapper.Error -> UIResultWrapper.Error(wrapper.error)

                is UIResultWrapper.Success -> {
                    val historyUi = wrapper.value.text_to_images?.map { img ->
                        UIImageGenerationHistory(img)
                    } ?: mutableListOf()
                    // This follows the same order as get: firstPage() before setResult, and the
                    // other fields after.
                    val currentPage = searchPagination.firstPage()
                    searchPagination.setResult(historyUi.size)
                    UIResultWrapper.Success(
                        UIPaginatedPage(
                            items = historyUi,
                            firstPage = currentPage,
                            hasMore = searchPagination.canLoadMore,
                            progress = searchPagination.currentProgress
                        )
                    )
                }
            }
        }
    }

}
