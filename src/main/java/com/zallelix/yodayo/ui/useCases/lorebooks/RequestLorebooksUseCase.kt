/*
 * Fetches pages of lorebook previews from the tavern repository for one feed category, or for the
 * current user's liked list, and keeps the paging position between calls. Callers start with
 * refresh, which resets paging and stores the query; later calls to get fetch the next page with
 * the same arguments, and canLoadMore tells whether another page exists. Two pagination states are
 * shared across all fetches. Liked, following and new requests use the offset state; top and hot
 * requests use the page state. Each fetch maps the response into a UIPaginatedPage and records the
 * returned item count in the state it used.
 */
package com.zallelix.yodayo.ui.useCases.lorebooks

import com.zallelix.yodayo.rest.api.search.model.YoPage
import com.zallelix.yodayo.rest.api.tavern.YoTavernRepository
import com.zallelix.yodayo.rest.api.tavern.model.YoCharactersBaseRequest
import com.zallelix.yodayo.rest.api.tavern.model.YoRequestInterval
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.lorebook.UILorebookPreview
import com.zallelix.yodayo.ui.screens.feed.UICategoryType
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationState
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The mutable constructor properties hold the query from the last refresh; canLoadMore and getHot
 * read them, and get does not update them.
 */
class RequestLorebooksUseCase(
    var currentCategory: UICategoryType,
    var interval: YoRequestInterval?,
    var selectedTags: List<String>?,
    var liked: Boolean,
    val tavernRepository: YoTavernRepository
) {

    /**
     * Offset-based paging used by the liked, following and new requests.
     */
    val paginationState = YoPaginationState(YoPaginationType.OFFSET)
    /**
     * Page-based paging used by the top and hot requests, whose current progress is sent as the
     * page number.
     */
    val pagePaginationState = YoPaginationState(YoPaginationType.PAGE)

    // TOP and HOT are page-based; all other categories use offset pagination
    fun canLoadMore(): Boolean =
        if (liked) paginationState.canLoadMore else when (currentCategory) {
            UICategoryType.TOP, UICategoryType.HOT -> pagePaginationState.canLoadMore
            else -> paginationState.canLoadMore
        }

    /**
     * Resets both pagination states before fetching, so the result is marked as a first page and
     * the paging position starts again for whichever state the new query uses.
     */
    suspend fun refresh(
        liked: Boolean = false,
        category: UICategoryType,
        interval: YoRequestInterval?,
        selectedTags: List<String>?
    ): UIResultWrapper<UIPaginatedPage<UILorebookPreview>> {
        paginationState.refresh()
        pagePaginationState.refresh()
        // These stored values must match the arguments passed to get below, because canLoadMore
        // and getHot read the properties rather than the arguments.
        currentCategory = category
        this.interval = interval
        this.selectedTags = selectedTags
        this.liked = liked

        return get(
            liked = liked,
            category = category,
            interval = interval,
            selectedTags = selectedTags
        )
    }

    /**
     * Switches to the IO dispatcher, so callers may invoke it from the main thread; each call
     * moves paging forward for the state it uses.
     */
    suspend fun get(
        liked: Boolean,
        category: UICategoryType,
        interval: YoRequestInterval?,
        selectedTags: List<String>? = null
    ): UIResultWrapper<UIPaginatedPage<UILorebookPreview>> = withContext(Dispatchers.IO) {

        return@withContext when {
            // When liked is true the category is ignored and the liked list is filtered only by
            // the selected tags.
            liked -> getLikedLorebooks(selectedTags)
            else -> when (category) {
                UICategoryType.NEW -> getNew(selectedTags)
                UICategoryType.TOP -> getTop(interval, selectedTags)
                UICategoryType.HOT -> getHot(selectedTags)
                UICategoryType.FOLLOWING -> getFollowingLorebooks(selectedTags)
                else -> getHot(selectedTags)
            }
        }
    }

    /**
     * Requests the current user's liked lorebooks at the offset and limit given by the offset
     * pagination state.
     */
    private suspend fun getLikedLorebooks(selectedTags: List<String>?): UIResultWrapper<UIPaginatedPage<UILorebookPreview>> {
        return when (val resp = tavernRepository.getLikedLorebooks(
            userUUID = UserLocalManager.uuid,
            offset = paginationState.next(),
            limit = paginationState.paginationType.defaultLimit,
            categories = selectedTags
        )) {
            is UIResultWrapper.Success -> {
                // A missing lorebook list becomes an empty list, so setResult below is given zero
                // rather than failing.
                val lorebooks = resp.value.lorebooks
                    ?.map { UILorebookPreview(it) }?.toList() ?: mutableListOf()

                // firstPage is read before setResult records this response, so it describes the
                // state the request was made from.
                val firstPage = paginationState.firstPage()
                // The item count is recorded before hasMore and progress are read, so the returned
                // page reflects this response.
                paginationState.setResult(lorebooks.size)

                val lorebookPage = UIPaginatedPage(
                    items = lorebooks,
                    firstPage = firstPage,
                    hasMore = paginationState.canLoadMore,
                    progress = paginationState.currentProgress,
                )

                UIResultWrapper.Success(lorebookPage)
            }
            is UIResultWrapper.Error -> {
                // An error is returned as it is, and setResult is not called for it.
                resp
            }
        }
    }

    /**
     * Same flow as the liked request, but for lorebooks from accounts the current user follows; it
     * also uses the offset pagination state.
     */
    private suspend fun getFollowingLorebooks(selectedTags: List<String>?): UIResultWrapper<UIPaginatedPage<UILorebookPreview>> {
        return when (val resp = tavernRepository.getFollowingLorebooks(
            userUUID = UserLocalManager.uuid,
            offset = paginationState.next(),
            limit = paginationState.paginationType.defaultLimit,
            categories = selectedTags
        )) {
            is UIResultWrapper.Success -> {
                val lorebooks = resp.value.lorebooks
                    ?.map { UILorebookPreview(it) }?.toList() ?: mutableListOf()

                val firstPage = paginationState.firstPage()
                paginationState.setResult(lorebooks.size)

                val lorebookPage = UIPaginatedPage(
                    items = lorebooks,
                    firstPage = firstPage,
                    hasMore = paginationState.canLoadMore,
                    progress = paginationState.currentProgress,
                )

                UIResultWrapper.Success(lorebookPage)
            }
            is UIResultWrapper.Error -> {
                resp
            }
        }
    }

    /**
     * Sends the interval to the repository as top_time, together with the tags and the current
     * page number.
     */
    private suspend fun getTop(interval: YoRequestInterval?, selectedTags: List<String>?):
            UIResultWrapper<UIPaginatedPage<UILorebookPreview>> {
        return when (val resp = tavernRepository.getTopLorebooks(
            YoCharactersBaseRequest(
                categories = selectedTags,
                page = YoPage(pagePaginationState.currentProgress),
                top_time = interval?.modelRequestValue
            )
        )) {
            is UIResultWrapper.Success -> {
                // Null and empty lorebook lists are both turned into an empty page.
                val lorebooks = resp.value.lorebooks
                    ?.map { UILorebookPreview(it) }?.toList() ?: mutableListOf()

                // The page state, not the offset state, is read and updated here, so it stays
                // separate from the offset paging used by other requests.
                val firstPage = pagePaginationState.firstPage()
                pagePaginationState.setResult(lorebooks.size)

                val lorebookPage = UIPaginatedPage(
                    items = lorebooks,
                    firstPage = firstPage,
                    hasMore = pagePaginationState.canLoadMore,
                    progress = pagePaginationState.currentProgress,
                )

                UIResultWrapper.Success(lorebookPage)
            }
            is UIResultWrapper.Error -> {
                resp
            }
        }
    }

    /**
     * Requests the newest lorebooks without a user id, using offset pagination and the tag filter.
     */
    private suspend fun getNew(selectedTags: List<String>?): UIResultWrapper<UIPaginatedPage<UILorebookPreview>> {
        return when (val resp = tavernRepository.getNewLorebooks(
            offset = paginationState.next(),
            limit = paginationState.paginationType.defaultLimit,
            categories = selectedTags
        )) {
            is UIResultWrapper.Success -> {
                val lorebooks = resp.value.lorebooks
                    ?.map { UILorebookPreview(it) }?.toList() ?: mutableListOf()

                val firstPage = paginationState.firstPage()
                paginationState.setResult(lorebooks.size)

                val lorebookPage = UIPaginatedPage(
                    items = lorebooks,
                    firstPage = firstPage,
                    hasMore = paginationState.canLoadMore,
                    progress = paginationState.currentProgress,
                )

                UIResultWrapper.Success(lorebookPage)
            }
            is UIResultWrapper.Error -> {
                resp
            }
        }
    }

    /**
     * Also used by get as the fallback for categories that have no branch of their own.
     */
    private suspend fun getHot(selectedTags: List<String>?): UIResultWrapper<UIPaginatedPage<UILorebookPreview>> {
        // top_time comes from the interval property set by refresh, not from an argument, so it
        // carries whatever interval the last refresh stored.
        return when (val resp = tavernRepository.getHotLorebooks(
            YoCharactersBaseRequest(
                categories = selectedTags,
                page = YoPage(pagePaginationState.currentProgress),
                top_time = interval?.modelRequestValue
            )
        )) {
            is UIResultWrapper.Success -> {
                val lorebooks = resp.value.lorebooks
                    ?.map { UILorebookPreview(it) }?.toList() ?: mutableListOf()

                val firstPage = pagePaginationState.firstPage()
                pagePaginationState.setResult(lorebooks.size)

                val lorebookPage = UIPaginatedPage(
                    items = lorebooks,
                    firstPage = firstPage,
                    hasMore = pagePaginationState.canLoadMore,
                    progress = pagePaginationState.currentProgress,
                )

                UIResultWrapper.Success(lorebookPage)
            }
            is UIResultWrapper.Error -> {
                resp
            }
        }
    }
}
