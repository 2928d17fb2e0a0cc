/*
 * Loads generated AI video history one page at a time and maps each entry to a UI history item.
 * refresh and get share one YoPaginationState: refresh resets it and then calls get. get asks for
 * the current page, passes the item count to the pagination state and reports whether more pages
 * remain.
 */
package com.zallelix.yodayo.ui.useCases.aiVideo

import com.zallelix.yodayo.rest.api.aiVideo.YoVideoGenerationRepository
import com.zallelix.yodayo.rest.api.search.model.YoPage
import com.zallelix.yodayo.rest.api.search.model.YoPaginatedSearchRequest
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.imageGeneration.history.UIImageGenerationHistory
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationState
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RequestVideoHistoryUseCase(
    val repository: YoVideoGenerationRepository
) {

    val pagePagination = YoPaginationState(YoPaginationType.PAGE)

    suspend fun refresh(): UIResultWrapper<UIPaginatedPage<UIImageGenerationHistory>> {
        pagePagination.refresh()
        return get()
    }

    suspend fun get(): UIResultWrapper<UIPaginatedPage<UIImageGenerationHistory>> {
        return withContext(Dispatchers.IO) {
            when (val result = repository.getAiVideos(
                body = YoPaginatedSearchRequest(
                    null,
                    YoPage(pagePagination.currentProgress),
                    null
                )
            )) {
                is UIResultWrapper.Success -> {
                    // A missing aivideos list counts as an empty page, so setResult receives zero.
                    val data = result.value.aivideos?.map { UIImageGenerationHistory(it) } ?: mutableListOf()
                    // Read before setResult, so it describes the request just made.
                    val startPage = pagePagination.firstPage()
                    pagePagination.setResult(data.size)
                    // hasMore and progress are read after setResult, so they already reflect the
                    // returned count.
                    UIResultWrapper.Success(
                        UIPaginatedPage(
                            items = data,
                            firstPage = startPage,
                            hasMore = pagePagination.canLoadMore,
                            progress = pagePagination.currentProgress
                        )
                    )
                }
                is UIResultWrapper.Error -> {
                    // Pagination is left untouched on failure, so a retry asks for the same page.
                    UIResultWrapper.Error(result.error)
                }
            }
        }
    }
}
