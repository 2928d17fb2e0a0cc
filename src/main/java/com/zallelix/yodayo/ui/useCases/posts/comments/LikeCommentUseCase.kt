/*
 * Toggles a comment's like state optimistically. processLike flips the local liked flag first,
 * then sends the matching like or unlike request on the IO dispatcher. On an error it flips the
 * flag back and returns that error.
 */
package com.zallelix.yodayo.ui.useCases.posts.comments

import com.zallelix.yodayo.rest.api.comments.YoCommentsRepository
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.posts.UIComment
import com.zallelix.yodayo.ui.model.posts.liked
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LikeCommentUseCase {
    val repository = YoCommentsRepository()

    suspend fun processLike(comment: UIComment): UIResultWrapper<Boolean> {
        // The branch uses the value before the flip. For example, liked=true sets false and calls
        // unlike, and an error there restores true.
        return when(comment.liked) {
            true -> {
                comment.liked(false)
                unlike(comment)
            }
            false -> {
                comment.liked(true)
                like(comment)
            }
        }
    }

    /**
     * Called directly, like only reverts on failure and never sets the flag to true itself.
     * Success maps to Success(true) whatever payload the repository returns.
     */
    suspend fun like(comment: UIComment): UIResultWrapper<Boolean> = withContext(Dispatchers.IO) {
        this@LikeCommentUseCase.repository.like(comment.raw.uuid).let { result ->
            when (result) {
                is UIResultWrapper.Success -> UIResultWrapper.Success(true)
                is UIResultWrapper.Error -> {
                    // revert the optimistic like
                    comment.liked(false)
                    result
                }
            }
        }
    }

    suspend fun unlike(comment: UIComment): UIResultWrapper<Boolean> = withContext(Dispatchers.IO) {
        this@LikeCommentUseCase.repository.unlike(comment.raw.uuid).let { result ->
            when (result) {
                is UIResultWrapper.Success -> UIResultWrapper.Success(true)
                is UIResultWrapper.Error -> {
                    // revert the optimistic unlike
                    comment.liked(true)
                    result
                }
            }
        }
    }
}
