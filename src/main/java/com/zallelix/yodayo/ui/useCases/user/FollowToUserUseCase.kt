/*
 * Follows and unfollows users for the UI. The ByUUID methods call the repository on the IO
 * dispatcher and reduce any success to true. Follow and unfollow call them after changing a
 * UIPostAuthor, then undo the change when an error comes back.
 */
package com.zallelix.yodayo.ui.useCases.user

import com.zallelix.yodayo.rest.api.user.YoUserRepository
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.posts.UIPostAuthor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FollowToUserUseCase(
    val repository: YoUserRepository
) {

    suspend fun unfollowByUUID(uuid: String): UIResultWrapper<Boolean> = withContext(Dispatchers.IO) {
        when(val response = repository.unfollow(uuid)){
            is UIResultWrapper.Error -> response
            is UIResultWrapper.Success -> UIResultWrapper.Success(true)
        }
    }

    suspend fun followByUUID(uuid: String): UIResultWrapper<Boolean> = withContext(Dispatchers.IO) {
        when(val response = repository.follow(uuid)){
            is UIResultWrapper.Error -> response
            is UIResultWrapper.Success -> UIResultWrapper.Success(true)
        }
    }

    // Updates the author optimistically and reverts it if the request fails.
    suspend fun follow(author: UIPostAuthor): UIResultWrapper<Boolean> = withContext(Dispatchers.IO) {
        // The author is changed inside the IO context, not on the caller's thread.
        author.follow()
        // A null uuid becomes an empty string and still goes to the repository, so its result
        // decides whether the local follow stays.
        val result = when(val response = followByUUID(author.uuid ?: "")) {
            is UIResultWrapper.Error -> {
                // Restores the author's earlier state; the error itself still reaches the caller.
                author.unfollow()
                response
            }
            is UIResultWrapper.Success -> UIResultWrapper.Success(true)
        }
        result
    }

    // Updates the author optimistically and reverts it if the request fails.
    suspend fun unfollow(author: UIPostAuthor): UIResultWrapper<Boolean> = withContext(Dispatchers.IO) {
        author.unfollow()
        // Same empty-string fallback as follow; an error here restores the followed state below.
        val result = when(val response = unfollowByUUID(author.uuid ?: "")) {
            is UIResultWrapper.Error -> {
                author.follow()
                response
            }
            is UIResultWrapper.Success -> UIResultWrapper.Success(true)
        }
        result
    }
}
