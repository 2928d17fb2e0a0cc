/*
 * Fetches post search results one page at a time and turns them into UI post previews. One
 * pagination state object is kept across calls. Each search takes its page number from that state
 * before the request, then reports how many posts came back. The state's canLoadMore and
 * currentProgress go back to the caller with the page. reset calls refresh on the same state.
 */
package com.zallelix.yodayo.ui.useCases.search

import com.zallelix.yodayo.rest.api.search.YoSearchRepository
import com.zallelix.yodayo.rest.api.search.model.YoPage
import com.zallelix.yodayo.rest.api.search.model.YoPaginatedSearchRequest
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.posts.UIPostPreview
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationState
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchPostsUseCase {

    val repository = YoSearchRepository()

    val paginationProgress = YoPaginationState(YoPaginationType.PAGE)

    fun reset() {
        paginationProgress.refresh()
    }

    /**
     * Runs on the IO dispatcher, and the page number is taken before the request is sent. An error
     * result is passed on unchanged.
     */
    suspend fun search(query: String): UIResultWrapper<UIPaginatedPage<UIPostPreview>> = withContext(Dispatchers.IO) {
        val page = paginationProgress.next()
        when (val resp = repository.searchByPosts(
            YoPaginatedSearchRequest(
                query = query,
                page = YoPage(page, paginationProgress.paginationType.defaultLimit),
            )
        )) {
            is UIResultWrapper.Success -> {
                // A null posts list becomes an empty list, so setResult is told 0.
                val response = resp.value.posts?.map { UIPostPreview(it) }?.toList() ?: arrayListOf()
                // This is read before setResult, so it reflects the state before this page's size
                // is recorded.
                val lastPage = paginationProgress.firstPage()
                paginationProgress.setResult(response.size)
                UIResultWrapper.Success(UIPaginatedPage(response, lastPage, paginationProgress.canLoadMore, paginationProgress.currentProgress))
            }

            is UIResultWrapper.Error -> {
                UIResultWrapper.Error(resp.error)
            }
        }
    }
}
