/*
 * Fetches the replies of one comment from the character-comment or the post-comment endpoint. Each
 * reply is mapped to a UIComment flagged as a reply. A missing list becomes an empty one, and
 * errors pass through unchanged. Each call makes one request and keeps no paging state.
 */
package com.zallelix.yodayo.ui.useCases.posts.comments

import com.zallelix.yodayo.rest.api.comments.YoCommentsRepository
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.posts.UIComment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RequestRepliesForCommentUseCase {
    val repository = YoCommentsRepository()

    /**
     * All replies of one character comment, each marked as a reply.
     */
    suspend fun getForCharacters(commentUUID: String): UIResultWrapper<List<UIComment>> =
        withContext(Dispatchers.IO) {
            // Same mapping as get; only the endpoint differs.
            when (val response = repository.getCharacterCommentReplies(commentUUID)) {
                is UIResultWrapper.Success ->
                    UIResultWrapper.Success(response.value.comments?.map { UIComment(it, true) } ?: listOf())

                is UIResultWrapper.Error -> response
            }
        }

    /**
     * All replies of one post comment, each marked as a reply.
     */
    suspend fun get(commentUUID: String): UIResultWrapper<List<UIComment>> =
        withContext(Dispatchers.IO) {
            when (val response = repository.getReplies(commentUUID)) {
                is UIResultWrapper.Success ->
                    UIResultWrapper.Success(response.value.comments?.map { UIComment(it, true) } ?: listOf())

                is UIResultWrapper.Error -> response
            }
        }
}
