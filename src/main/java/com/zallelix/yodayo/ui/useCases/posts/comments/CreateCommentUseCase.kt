/*
 * Creates a comment or a reply on a post. It builds the creation payload, generates the comment's
 * UUID on the client and sends both to the comments repository. Errors pass through unchanged.
 */
package com.zallelix.yodayo.ui.useCases.posts.comments

import com.zallelix.yodayo.rest.api.comments.YoCommentsRepository
import com.zallelix.yodayo.rest.api.comments.model.YoCommentCreation
import com.zallelix.yodayo.ui.model.UIResultWrapper
import java.util.UUID

class CreateCommentUseCase {
    val repository = YoCommentsRepository()

    suspend fun create(
        postUUID: String,
        comment: String,
        originalCommentUUID: String? = null
    ): UIResultWrapper<String> {
        // The id is made before the request and sent with it, so the caller receives this same id
        // whatever the success payload holds.
        val commentUUID = UUID.randomUUID().toString()
        val commentData = YoCommentCreation(
            postUUID = postUUID,
            originalCommentUUID = originalCommentUUID,
            content = comment
        )

        return when (val result = repository.createComment(commentUUID, commentData)) {
            // on success, return the locally generated comment uuid
            is UIResultWrapper.Success -> UIResultWrapper.Success(commentUUID)
            is UIResultWrapper.Error -> result
        }
    }
}
