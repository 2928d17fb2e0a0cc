/*
 * Builds the item list for a post-details screen: post preview items first, then a
 * comments-section header and the top-level comments. A failed post lookup returns its error,
 * while a failed comment lookup only leaves out the comment items. Each successful build writes
 * the first media item into PostContentLocalStorage. getCommentByUUID reuses getComments and
 * refetches the whole comment list to find one comment.
 */
package com.zallelix.yodayo.ui.useCases.posts

import com.zallelix.yodayo.rest.api.posts.YoPostRepository
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.posts.UIComment
import com.zallelix.yodayo.ui.model.posts.UICommentsSection
import com.zallelix.yodayo.ui.model.posts.UIPostMedia
import com.zallelix.yodayo.ui.model.posts.UIPostPreview
import com.zallelix.yodayo.ui.model.posts.asListForUI
import com.zallelix.yodayo.ui.screens.postDetails.fullScreenView.PostContentLocalStorage
import com.zallelix.yodayo.yoUtils.setBackgroundsForComments

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RequestPostDetailsUseCase {
    val repository = YoPostRepository()
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun get(uuid: String): UIResultWrapper<ArrayList<Any>> = withContext(Dispatchers.IO) {

        val result = ArrayList<Any>()
        when (val postPreview = repository.getPostDetails(uuid)) {
            is UIResultWrapper.Success -> {
                result.addAll(
                    UIPostPreview(postPreview.value).asListForUI
                )
            }
            is UIResultWrapper.Error -> {
                // Returning here skips the comment request, so comments are never fetched when the
                // post lookup fails.
                return@withContext postPreview
            }
        }
        when (val comments = getComments(uuid)) {
            is UIResultWrapper.Success -> {
                result.addAll(comments.value)
            }
            is UIResultWrapper.Error -> {}
        }
        // This is overwritten on every successful call and becomes null when the post has no
        // UIPostMedia item.
        PostContentLocalStorage.media = result.firstNotNullOfOrNull { it as? UIPostMedia }
        UIResultWrapper.Success(result)
    }

    suspend fun getComments(uuid: String): UIResultWrapper<ArrayList<Any>> {
        when (val comments = repository.getPostComments(uuid)) {
            is UIResultWrapper.Success -> {
                val result = ArrayList<Any>()
                // The header is always added first, even for zero comments, and empty is true when
                // the list is null or empty.
                val commentsSection = UICommentsSection(
                    empty = comments.value.comments.isNullOrEmpty()
                )
                result.add(commentsSection)
                comments.value.comments?.let { comments ->
                    val uiComments = comments.map {
                        UIComment(
                            raw = it,
                            reply = false
                        )
                    }
                    // Backgrounds are set on the whole mapped list before any comment is added to
                    // the result.
                    uiComments.setBackgroundsForComments()
                    result.addAll(uiComments)
                }
                return UIResultWrapper.Success(result)
            }
            is UIResultWrapper.Error -> {
                return comments
            }
        }
    }

    suspend fun getCommentByUUID(postUUID: String, uuid: String): UIResultWrapper<UIComment?> {
        val comments = getComments(postUUID)
        return when (comments) {
            is UIResultWrapper.Error -> comments
            is UIResultWrapper.Success -> {
                // The type check skips the section header, and an unknown uuid yields
                // Success(null) rather than an error.
                val comment = comments.value
                    .firstOrNull { it is UIComment && it.raw.uuid == uuid } as? UIComment
                UIResultWrapper.Success(comment)
            }
        }
    }
}
