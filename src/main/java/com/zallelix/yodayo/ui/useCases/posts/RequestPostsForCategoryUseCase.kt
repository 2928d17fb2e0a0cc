/*
 * Loads feed posts one page at a time for five feed categories, keeping a separate pagination
 * state object for each category. get sends a category to its loader on the IO dispatcher, and
 * refresh calls refresh on that category's state before delegating to get. Each loader asks its
 * state for the next position and calls the posts or search repository. It maps every returned
 * item to UIPostPreview, reports the item count back through setResult, and wraps the items with
 * the state's first-page, has-more and progress values in a UIPaginatedPage. A repository error is
 * returned as is, and setResult is not called for it.
 */
package com.zallelix.yodayo.ui.useCases.posts

import com.zallelix.yodayo.rest.api.posts.YoPostRepository
import com.zallelix.yodayo.rest.api.search.YoSearchRepository
import com.zallelix.yodayo.rest.api.search.model.YoPage
import com.zallelix.yodayo.rest.api.search.model.YoPaginatedSearchRequest
import com.zallelix.yodayo.rest.api.tavern.model.YoRequestInterval
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.posts.UIPostPreview
import com.zallelix.yodayo.ui.screens.feed.UICategoryType
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationState
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * postsRepository is passed in by the caller, while searchRepository is built by the class itself;
 * all pagination state lives in this instance and carries over between calls.
 */
class RequestPostsForCategoryUseCase(
    val postsRepository: YoPostRepository
) {
    val searchRepository = YoSearchRepository()
    /**
     * NEW, FOLLOWING and FOR_YOU use OFFSET states whose next() value is sent as an offset, while
     * TOP and HOT use PAGE states whose next() value becomes YoPage.current.
     */
    val recentPaginationState = YoPaginationState(YoPaginationType.OFFSET)
    val topPaginationState = YoPaginationState(YoPaginationType.PAGE)
    val followingPaginationState = YoPaginationState(YoPaginationType.OFFSET)
    val trendingPaginationState = YoPaginationState(YoPaginationType.PAGE)
    val recommendedPaginationState = YoPaginationState(YoPaginationType.OFFSET)

    /**
     * Reads only the flag of the selected category's state, so a category that has not been loaded
     * reports whatever its fresh state holds.
     */
    fun canLoadMore(
        category: UICategoryType
    ): Boolean = when (category) {
        UICategoryType.NEW -> recentPaginationState.canLoadMore
        UICategoryType.TOP -> topPaginationState.canLoadMore
        UICategoryType.FOLLOWING -> followingPaginationState.canLoadMore
        UICategoryType.HOT -> trendingPaginationState.canLoadMore
        UICategoryType.FOR_YOU -> recommendedPaginationState.canLoadMore
    }

    suspend fun refresh(
        category: UICategoryType,
        period: YoRequestInterval,
        selectedTags: List<String>
    ): UIResultWrapper<UIPaginatedPage<UIPostPreview>> {
        // Only the selected category's state has refresh called on it, so the other four keep
        // their current positions.
        when (category) {
            UICategoryType.NEW -> recentPaginationState.refresh()
            UICategoryType.TOP -> topPaginationState.refresh()
            UICategoryType.FOLLOWING -> followingPaginationState.refresh()
            UICategoryType.HOT -> trendingPaginationState.refresh()
            UICategoryType.FOR_YOU -> recommendedPaginationState.refresh()
        }

        // refresh runs before get so the next() call inside the loader reads the refreshed state.
        return get(category, period, selectedTags)
    }

    suspend fun get(
        category: UICategoryType,
        period: YoRequestInterval,
        selectedTags: List<String>
    ): UIResultWrapper<UIPaginatedPage<UIPostPreview>> = withContext(Dispatchers.IO) {
        // FOR_YOU ignores selectedTags and only TOP uses period, so those arguments have no effect
        // for the other categories.
        when (category) {
            UICategoryType.NEW -> getRecent(selectedTags)
            UICategoryType.TOP -> getTop(period, selectedTags)
            UICategoryType.FOLLOWING -> getFollowing(selectedTags)
            UICategoryType.HOT -> getTrending(selectedTags)
            UICategoryType.FOR_YOU -> getRecommended()
        }
    }

    /**
     * Requests two pages in one repository call and merges them into a single result.
     */
    private suspend fun getRecommended(): UIResultWrapper<UIPaginatedPage<UIPostPreview>> {
        val offset = recommendedPaginationState.next()
        val limit = recommendedPaginationState.paginationType.defaultLimit
        when (val response = postsRepository.getRecommendedPostsAndCheckNextPage(offset, limit, null)) {
            is UIResultWrapper.Success -> {
                val (firstPage, secondPage) = response.value
                // A non-empty second page is taken as the sign that more posts exist.
                val canLoadMore = secondPage.isNotEmpty()
                // Read before setResult so it reflects the state as it was when this request
                // began.
                val currentPage = recommendedPaginationState.firstPage()
                // Example: 20 items in the first page and 5 in the second give a 25-item result
                // with canLoadMore true; an empty second page gives 20 items with canLoadMore
                // false.
                val result =
                    firstPage.map { UIPostPreview(it) } + secondPage.map { UIPostPreview(it) }
                recommendedPaginationState.setResult(result.size)
                // Assigned after setResult, so this flag, not anything setResult derives, decides
                // hasMore for recommendations.
                recommendedPaginationState.canLoadMore = canLoadMore
                return UIResultWrapper.Success(
                    value = UIPaginatedPage(
                        items = result,
                        firstPage = currentPage,
                        hasMore = recommendedPaginationState.canLoadMore,
                        progress = recommendedPaginationState.currentProgress
                    )
                )
            }

            is UIResultWrapper.Error -> return response
        }
    }

    private suspend fun getFollowing(
        tags: List<String>
    ): UIResultWrapper<UIPaginatedPage<UIPostPreview>> {
        // The offset and the limit both come from the following state and are read before the
        // request is made.
        val offset = followingPaginationState.next()
        val limit = followingPaginationState.paginationType.defaultLimit
        when (val response = postsRepository.getFollowingPosts(offset, limit, null, tags)) {
            is UIResultWrapper.Success -> {
                // Each element of the response becomes one preview, so the size given to setResult
                // equals the number of items returned.
                val result = response.value.map { UIPostPreview(it) }.toList()
                // Taken before setResult so that firstPage describes the request that was just
                // answered.
                val currentPage = followingPaginationState.firstPage()
                followingPaginationState.setResult(result.size)
                return UIResultWrapper.Success(
                    value = UIPaginatedPage(
                        items = result,
                        firstPage = currentPage,
                        hasMore = followingPaginationState.canLoadMore,
                        progress = followingPaginationState.currentProgress
                    )
                )
            }

            is UIResultWrapper.Error -> return response
        }
    }

    private suspend fun getTop(
        topSearchPeriod: YoRequestInterval,
        tags: List<String>
    ): UIResultWrapper<UIPaginatedPage<UIPostPreview>> {
        // next() is called while the body is built, so the page number is taken before the search
        // is sent.
        val body = YoPaginatedSearchRequest(
            null,
            YoPage(
                current = topPaginationState.next(),
                size = topPaginationState.paginationType.defaultLimit
            ),
            topSearchPeriod.modelRequestValue
        )
        when (val response = searchRepository.searchByTopPosts(tags, body)) {
            is UIResultWrapper.Success -> {
                // A null posts list becomes an empty list, so setResult receives 0 instead of
                // failing.
                val result = response.value.posts?.map { UIPostPreview(it) }?.toList()
                    ?: listOf()
                val currentPage = topPaginationState.firstPage()
                topPaginationState.setResult(result.size)
                return UIResultWrapper.Success(
                    value = UIPaginatedPage(
                        items = result,
                        firstPage = currentPage,
                        hasMore = topPaginationState.canLoadMore,
                        progress = topPaginationState.currentProgress
                    )
                )
            }

            is UIResultWrapper.Error -> return response
        }
    }

    private suspend fun getTrending(
        tags: List<String>
    ): UIResultWrapper<UIPaginatedPage<UIPostPreview>> {
        // Built like the TOP body but without a period, using the trending state's page and limit.
        val body = YoPaginatedSearchRequest(
            null,
            YoPage(
                current = trendingPaginationState.next(),
                size = trendingPaginationState.paginationType.defaultLimit
            )
        )
        when (val response = searchRepository.searchByTrendingPosts(tags, body)) {
            is UIResultWrapper.Success -> {
                // A null posts list again maps to an empty list and a result size of 0.
                val result = response.value.posts?.map { UIPostPreview(it) }?.toList()
                    ?: listOf()
                val currentPage = trendingPaginationState.firstPage()
                trendingPaginationState.setResult(result.size)
                return UIResultWrapper.Success(
                    value = UIPaginatedPage(
                        items = result,
                        firstPage = currentPage,
                        hasMore = trendingPaginationState.canLoadMore,
                        progress = trendingPaginationState.currentProgress
                    )
                )
            }

            is UIResultWrapper.Error -> return response
        }
    }

    private suspend fun getRecent(
        tags: List<String>
    ): UIResultWrapper<UIPaginatedPage<UIPostPreview>> {
        // Same offset-and-limit pattern as the following loader, applied to the recent state.
        val offset = recentPaginationState.next()
        val limit = recentPaginationState.paginationType.defaultLimit
        when (val response = postsRepository.getPosts(offset, limit, null, tags)) {
            is UIResultWrapper.Success -> {
                val result = response.value.map { UIPostPreview(it) }.toList()
                // Read before setResult, keeping the same order as the other loaders.
                val currentPage = recentPaginationState.firstPage()
                // Only the item count reaches the state; hasMore and progress are then read back
                // from it.
                recentPaginationState.setResult(result.size)
                return UIResultWrapper.Success(
                    value = UIPaginatedPage(
                        items = result,
                        firstPage = currentPage,
                        hasMore = recentPaginationState.canLoadMore,
                        progress = recentPaginationState.currentProgress
                    )
                )
            }

            is UIResultWrapper.Error -> return response
        }
    }
}
