/*
 * Serves two independent chat lists, each with its own YoPaginationState. All chats page by a
 * cursor, the uuid of the last chat received, while recent chats page by a numeric offset. Each
 * refresh method resets only its own state and then loads; the plain get methods continue from the
 * stored position. Every success is wrapped in a UIPaginatedPage with the first-page flag and the
 * state's canLoadMore and progress. Errors pass through unchanged.
 */
package com.zallelix.yodayo.ui.useCases.chats

import com.zallelix.yodayo.rest.api.chat.YoChatRepository
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.chat.UIChatPreview
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationState
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Two lists with their own pagination: all chats, paged by the last chat's uuid, and recent chats,
 * paged by offset.
 */
class RequestChatsUseCase(
    val chatRepository: YoChatRepository
) {

    val paginationState = YoPaginationState(YoPaginationType.LAST_UUID)
    val recentChatsPaginationState = YoPaginationState(YoPaginationType.OFFSET)

    fun canLoadMore(): Boolean = paginationState.canLoadMore

    fun canLoadMoreRecentChats(): Boolean = recentChatsPaginationState.canLoadMore

    suspend fun refresh(): UIResultWrapper<UIPaginatedPage<UIChatPreview>> {
        paginationState.refresh()
        return get()
    }

    suspend fun get(): UIResultWrapper<UIPaginatedPage<UIChatPreview>> = withContext(Dispatchers.IO) {
        // No numeric offset is sent for this list; the position comes from lastUUID alone.
        when (val response = chatRepository.getChats(
            limit = paginationState.paginationType.defaultLimit,
            offsetUUID = paginationState.lastUUID
        )) {
            is UIResultWrapper.Success -> {
                // The raw list is kept alongside the mapped one because the next cursor is read
                // from the raw model's uuid.
                val raw = response.value.chats ?: arrayListOf()
                val chats = raw.map { UIChatPreview(it) }
                // Read before setResult stores the new cursor.
                val firstPage = paginationState.firstPage()
                // On an empty page, or a last chat without a uuid, the cursor stays put. After a
                // page ending in chat X, the next get sends X; after an empty page it sends X
                // again.
                paginationState.setResult(chats.size, raw.lastOrNull()?.uuid ?: paginationState.lastUUID)
                UIResultWrapper.Success(
                    UIPaginatedPage(chats, firstPage, paginationState.canLoadMore, paginationState.currentProgress)
                )
            }

            is UIResultWrapper.Error -> response
        }
    }

    suspend fun refreshRecentChats(): UIResultWrapper<UIPaginatedPage<UIChatPreview>> {
        recentChatsPaginationState.refresh()
        return getRecentChats()
    }

    suspend fun getRecentChats(): UIResultWrapper<UIPaginatedPage<UIChatPreview>> = withContext(Dispatchers.IO) {
        when (val response = chatRepository.getRecentChats(
            limit = recentChatsPaginationState.paginationType.defaultLimit,
            offset = recentChatsPaginationState.next()
        )) {
            is UIResultWrapper.Success -> {
                val chats = response.value.chats?.map { UIChatPreview(it) } ?: arrayListOf()
                // Taken before setResult, as in get.
                val firstPage = recentChatsPaginationState.firstPage()
                recentChatsPaginationState.setResult(chats.size)
                UIResultWrapper.Success(
                    UIPaginatedPage(
                        chats,
                        firstPage,
                        recentChatsPaginationState.canLoadMore,
                        recentChatsPaginationState.currentProgress
                    )
                )
            }

            is UIResultWrapper.Error -> response
        }
    }
}
