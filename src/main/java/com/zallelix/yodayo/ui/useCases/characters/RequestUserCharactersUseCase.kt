/*
 * Turns a publish-status tab into a visibility and state filter and requests the user's characters
 * at the offset held in paginationState. The result is wrapped with first-page and more-available
 * flags for the list. refreshWithCategory resets the state before loading, while
 * getCharacterByCategory continues from where it stands. Calling the latter right after a tab
 * switch would page the new tab at the old offset.
 */
package com.zallelix.yodayo.ui.useCases.characters

import com.zallelix.yodayo.rest.api.user.YoUserRepository
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.tavern.UICharacter
import com.zallelix.yodayo.ui.screens.tavern.userChaarcters.UserCharactersPublishStatus
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationState
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Pages through the characters a user created, one publish status (tab) at a time. The tabs share
 * one offset pagination state, so a new tab must start with refreshWithCategory.
 */
class RequestUserCharactersUseCase(
    val userRepository: YoUserRepository
) {

    /**
     * Shared by all tabs and by both methods; next() supplies the request offset, and setResult is
     * handed each page's size.
     */
    val paginationState = YoPaginationState(YoPaginationType.OFFSET)

    fun canLoadMore(): Boolean = paginationState.canLoadMore

    suspend fun refreshWithCategory(
        uuid: String?,
        category: UserCharactersPublishStatus
    ): UIResultWrapper<UIPaginatedPage<UICharacter>> {
        // Must come before getCharacterByCategory, which reads next() and firstPage() from this
        // state.
        paginationState.refresh()
        return getCharacterByCategory(uuid, category)
    }

    suspend fun getCharacterByCategory(
        uuid: String?,
        category: UserCharactersPublishStatus
    ): UIResultWrapper<UIPaginatedPage<UICharacter>> = withContext(Dispatchers.IO) {
        // The same visibility/state pairs the character editor writes for each status.
        val (visibility, states) = when (category) {
            UserCharactersPublishStatus.PUBLIC -> "public" to listOf("published")
            UserCharactersPublishStatus.PRIVATE -> "private" to listOf("published")
            UserCharactersPublishStatus.UNLISTED -> "unlisted" to listOf("published")
            // Drafts are filtered by state alone; visibility is sent as null.
            UserCharactersPublishStatus.DRAFT -> null to listOf("draft")
        }
        when (val response = userRepository.getUserCharacters(
            uuid = uuid,
            offset = paginationState.next(),
            limit = paginationState.paginationType.defaultLimit,
            visibility = visibility,
            characterStates = states
        )) {
            is UIResultWrapper.Success -> {
                // A missing list becomes an empty page, which still goes through setResult with
                // size 0.
                val characters = response.value.characters?.map { UICharacter(it) }?.toList() ?: arrayListOf()
                // Read before setResult so it describes the page just fetched.
                val firstPage = paginationState.firstPage()
                paginationState.setResult(characters.size)
                UIResultWrapper.Success(
                    UIPaginatedPage(
                        characters,
                        firstPage,
                        paginationState.canLoadMore,
                        paginationState.currentProgress
                    )
                )
            }

            is UIResultWrapper.Error -> response
        }
    }
}
