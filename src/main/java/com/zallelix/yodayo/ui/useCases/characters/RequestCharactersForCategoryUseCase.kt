/*
 * Loads pages of tavern characters for a feed, choosing the liked list or one category's
 * repository call and wrapping the results as UICharacter pages. Two pagination states run side by
 * side: an offset-based one for liked, NEW, FOLLOWING and FOR_YOU, and a page-based one for TOP,
 * HOT and any other category. A caller first uses refresh to reset both states and store the
 * filters, then calls get for each further page with the same arguments. Each loader reads the
 * state for the next request, records the item count afterwards and reports hasMore and progress
 * from that state.
 */
package com.zallelix.yodayo.ui.useCases.characters

import com.zallelix.yodayo.rest.api.search.model.YoPage
import com.zallelix.yodayo.rest.api.tavern.YoTavernRepository
import com.zallelix.yodayo.rest.api.tavern.model.YoCharactersBaseRequest
import com.zallelix.yodayo.rest.api.tavern.model.YoRequestInterval
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.tavern.UICharacter
import com.zallelix.yodayo.ui.screens.feed.UICategoryType
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationState
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The vars hold the filters from the last refresh or the constructor, and canLoadMore reads them.
 * get takes its own arguments and does not update these fields.
 */
class RequestCharactersForCategoryUseCase(
    var currentCategory: UICategoryType,
    var interval: YoRequestInterval?,
    var selectedTags: List<String>?,
    var liked: Boolean,
    val tavernRepository: YoTavernRepository,
) {
    /**
     * Drives the liked, NEW, FOLLOWING and FOR_YOU requests through next(), which supplies their
     * offset.
     */
    val paginationState: YoPaginationState = YoPaginationState(YoPaginationType.OFFSET)
    /**
     * Drives the TOP and HOT requests through currentProgress, which is sent as the page number.
     */
    val pagePaginationState: YoPaginationState = YoPaginationState(YoPaginationType.PAGE)

    /**
     * The liked list and the NEW, FOLLOWING and FOR_YOU categories report the offset-based state.
     * TOP, HOT and the fallback branch in get report the page-based state.
     */
    fun canLoadMore() = if (!liked &&
        currentCategory != UICategoryType.NEW &&
        currentCategory != UICategoryType.FOLLOWING &&
        currentCategory != UICategoryType.FOR_YOU
    ) {
        pagePaginationState.canLoadMore
    } else {
        paginationState.canLoadMore
    }

    /**
     * liked defaults to false, so a refresh that doesn't pass it switches back to category
     * browsing.
     */
    suspend fun refresh(liked: Boolean = false, category: UICategoryType, interval: YoRequestInterval?, selectedTags: List<String>?): UIResultWrapper<UIPaginatedPage<UICharacter>> {

        // Both states are reset, not only the one the new selection uses, so a later switch
        // between offset-based and page-based categories does not continue from an old position.
        paginationState.refresh()
        pagePaginationState.refresh()

        this.currentCategory = category
        this.interval = interval
        this.selectedTags = selectedTags
        this.liked = liked

        // Uses the same arguments that were just stored, so canLoadMore agrees with the page
        // returned here.
        return get(liked, category, interval, selectedTags)
    }

    /**
     * Runs the repository call on Dispatchers.IO.
     */
    suspend operator fun get(liked: Boolean, category: UICategoryType, interval: YoRequestInterval?, selectedTags: List<String>? = null): UIResultWrapper<UIPaginatedPage<UICharacter>> {
        return withContext(Dispatchers.IO) {
            // liked wins over category. With liked true, the category and interval are ignored and
            // the offset-based state is used.
            if (liked) {
                getLikedCharacters(selectedTags)
            } else {
                when (category) {
                    UICategoryType.NEW -> getNew(selectedTags)
                    UICategoryType.TOP -> getTop(interval, selectedTags)
                    UICategoryType.FOLLOWING -> getFollowingCharacters(selectedTags)
                    UICategoryType.HOT -> getHot(selectedTags)
                    UICategoryType.FOR_YOU -> getRecommendedCharacters(selectedTags)
                    else -> getHot(selectedTags)
                }
            }
        }
    }

    /**
     * Can return more than defaultLimit items in one page. Any error returns at once, and the
     * batches gathered before it are dropped.
     */
    private suspend fun getRecommendedCharacters(tags: List<String>?): UIResultWrapper<UIPaginatedPage<UICharacter>> {
        val items = mutableListOf<UICharacter>()
        // This is only the loop's target count. Each request asks for 60.
        val limit = paginationState.paginationType.defaultLimit
        var offset = paginationState.next()

        // Keeps requesting further batches until more than one page worth of characters is collected
        while (items.size <= limit) {
            // For example, with a defaultLimit of 20, a first batch of 60 already ends the loop.
            // With 100, the loop needs two full batches, 120 items, before items.size exceeds it.
            val recommendedCharacters = tavernRepository
                .getRecommendedCharacters(
                    offset = offset,
                    limit = 60,
                    categories = tags
                )

            // Returns before setResult, so a failed request is never recorded in the pagination
            // state.
            if (recommendedCharacters is UIResultWrapper.Error) return recommendedCharacters

            val newCharacters = (recommendedCharacters as UIResultWrapper.Success).value.characters
                ?.map { character -> UICharacter(character) }?.toList() ?: emptyList()

            // An empty batch ends the loop even if fewer than limit items were gathered, so the
            // total recorded below may be smaller than limit.
            if (newCharacters.isEmpty())
                break

            items.addAll(newCharacters)
            // Moves the local offset past the items already received, so the next batch asks for
            // the items after them.
            offset += newCharacters.size
        }

        // Read before setResult, so pageNum reflects the state before this batch's count is
        // recorded.
        val pageNum = paginationState.firstPage()
        // Records the full combined count, which may be more than 60 and more than defaultLimit.
        paginationState.setResult(items.size)

        return UIResultWrapper.Success(
            UIPaginatedPage(
                items = items,
                hasMore = paginationState.canLoadMore,
                firstPage = pageNum,
                progress = paginationState.currentProgress,
            )
        )
    }

    /**
     * Fetches one offset page of the current user's liked characters, identified by
     * UserLocalManager.uuid.
     */
    private suspend fun getLikedCharacters(tags: List<String>?): UIResultWrapper<UIPaginatedPage<UICharacter>> {
        val likedCharacters = tavernRepository
            .getLikedCharacters(
                userUUID = UserLocalManager.uuid,
                offset = paginationState.next(),
                limit = paginationState.paginationType.defaultLimit,
                categories = tags
            )

        // Any result that is not an Error is cast to Success on the next line.
        if (likedCharacters is UIResultWrapper.Error) return likedCharacters

        // A null characters list becomes an empty page, which is then recorded as a result of zero
        // items.
        val items = (likedCharacters as UIResultWrapper.Success).value.characters
            ?.map { character -> UICharacter(character) }?.toList() ?: mutableListOf()

        // Captured before setResult, so it reflects the state before this page is counted.
        val pageNum = paginationState.firstPage()
        paginationState.setResult(items.size)

        return UIResultWrapper.Success(
            UIPaginatedPage(
                items = items,
                hasMore = paginationState.canLoadMore,
                firstPage = pageNum,
                progress = paginationState.currentProgress,
            )
        )
    }

    /**
     * Same flow as getLikedCharacters, but it calls the followed-characters endpoint for
     * UserLocalManager.uuid.
     */
    private suspend fun getFollowingCharacters(tags: List<String>?): UIResultWrapper<UIPaginatedPage<UICharacter>> {
        val followingCharacters = tavernRepository
            .getFollowingCharacters(
                userUUID = UserLocalManager.uuid,
                offset = paginationState.next(),
                limit = paginationState.paginationType.defaultLimit,
                categories = tags
            )
        if (followingCharacters is UIResultWrapper.Error) return followingCharacters

        val items = (followingCharacters as UIResultWrapper.Success).value.characters
            ?.map { character -> UICharacter(character) }?.toList() ?: mutableListOf()

        val pageNum = paginationState.firstPage()
        paginationState.setResult(items.size)

        return UIResultWrapper.Success(
            UIPaginatedPage(
                items = items,
                hasMore = paginationState.canLoadMore,
                firstPage = pageNum,
                progress = paginationState.currentProgress,
            )
        )
    }

    /**
     * Requests page pagePaginationState.currentProgress, the page that page-based loading has
     * reached.
     */
    private suspend fun getTop(interval: YoRequestInterval?, tags: List<String>?): UIResultWrapper<UIPaginatedPage<UICharacter>> {
        // The interval goes through as top_time. If it is null, no time window is sent.
        val topCharacters = tavernRepository
            .getTopCharacters(
                request = YoCharactersBaseRequest(
                    categories = tags,
                    page = YoPage(
                        current = pagePaginationState.currentProgress,
                    ),
                    top_time = interval?.modelRequestValue
                )
            )

        // Returns before setResult, so the page state is not updated for a failed request.
        if (topCharacters is UIResultWrapper.Error) return topCharacters

        val items = (topCharacters as UIResultWrapper.Success).value.characters
            ?.map { character -> UICharacter(character) }?.toList() ?: mutableListOf()

        // Read before setResult, so pageNum describes the page state before this result.
        val pageNum = pagePaginationState.firstPage()
        pagePaginationState.setResult(items.size)

        return UIResultWrapper.Success(
            UIPaginatedPage(
                items = items,
                hasMore = pagePaginationState.canLoadMore,
                firstPage = pageNum,
                progress = pagePaginationState.currentProgress,
            )
        )
    }

    /**
     * Offset-based like the liked list, with no user id and no interval.
     */
    private suspend fun getNew(tags: List<String>?): UIResultWrapper<UIPaginatedPage<UICharacter>> {
        val newCharacters = tavernRepository
            .getNewCharacters(
                offset = paginationState.next(),
                limit = paginationState.paginationType.defaultLimit,
                categories = tags
            )
        // An error skips setResult, so the pagination state is left unchanged by this call.
        if (newCharacters is UIResultWrapper.Error) return newCharacters

        val items = (newCharacters as UIResultWrapper.Success).value.characters
            ?.map { character -> UICharacter(character) }?.toList() ?: mutableListOf()

        val pageNum = paginationState.firstPage()
        paginationState.setResult(items.size)

        return UIResultWrapper.Success(
            UIPaginatedPage(
                items = items,
                hasMore = paginationState.canLoadMore,
                firstPage = pageNum,
                progress = paginationState.currentProgress,
            )
        )
    }

    /**
     * Also serves the fallback branch of get for categories other than the five it names.
     */
    private suspend fun getHot(tags: List<String>?): UIResultWrapper<UIPaginatedPage<UICharacter>> {
        // Unlike getTop, this reads the stored interval field rather than a parameter. A direct
        // get call therefore uses the interval from the last refresh or the constructor.
        val hotCharacters = tavernRepository.getHotCharacters(
            request = YoCharactersBaseRequest(
                categories = tags,
                page = YoPage(
                    current = pagePaginationState.currentProgress,
                ),
                top_time = interval?.modelRequestValue
            )
        )

        // Returns the error unchanged. The items below are built only from a Success.
        if (hotCharacters is UIResultWrapper.Error) return hotCharacters

        val items = (hotCharacters as UIResultWrapper.Success).value.characters
            ?.map { character -> UICharacter(character) }?.toList() ?: mutableListOf()

        // Captured before setResult records how many items this page held.
        val pageNum = pagePaginationState.firstPage()
        pagePaginationState.setResult(items.size)

        return UIResultWrapper.Success(
            UIPaginatedPage(
                items = items,
                hasMore = pagePaginationState.canLoadMore,
                firstPage = pageNum,
                progress = pagePaginationState.currentProgress,
            )
        )
    }
}
