/*
 * Pages through one user's followers or followed users with a single offset state. The repository
 * call is chosen by the following flag, and each page is wrapped with first-page and
 * more-available flags. Both lists share that state, so switching between them needs refresh,
 * which resets it before loading.
 */
package com.zallelix.yodayo.ui.useCases.user

import com.zallelix.yodayo.rest.api.user.YoUserRepository
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.user.UIUserPreview
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationState
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Pages through the followers of a user, or through the users they follow.
 */
class RequestFollowersUseCase {

    val repository = YoUserRepository()

    val paginationState = YoPaginationState(YoPaginationType.OFFSET)

    suspend fun refresh(userUUID: String?, following: Boolean): UIResultWrapper<UIPaginatedPage<UIUserPreview>> {
        paginationState.refresh()
        return get(userUUID, following)
    }

    suspend fun get(userUUID: String?, following: Boolean): UIResultWrapper<UIPaginatedPage<UIUserPreview>> =
        withContext(Dispatchers.IO) {
            val offset = paginationState.next()
            val limit = paginationState.paginationType.defaultLimit
            // Both calls take the same offset and limit, so either list continues from the shared
            // position.
            val response = if (following) {
                repository.getFollowing(userUUID, offset, limit)
            } else {
                repository.getFollowers(userUUID, offset, limit)
            }
            when (response) {
                is UIResultWrapper.Success -> {
                    // A missing following flag counts as not followed, and a missing list as an
                    // empty page.
                    val users = response.value.users?.map { UIUserPreview(it, it.following ?: false) } ?: emptyList()
                    // Read before setResult so it describes the page just fetched.
                    val firstPage = paginationState.firstPage()
                    paginationState.setResult(users.size)
                    UIResultWrapper.Success(
                        UIPaginatedPage(users, firstPage, paginationState.canLoadMore, paginationState.currentProgress)
                    )
                }

                is UIResultWrapper.Error -> response
            }
        }
}
