package com.zallelix.yodayo.rest.api.comments

import com.zallelix.yodayo.rest.api.ApiFactory
import com.zallelix.yodayo.rest.api.BaseRepository
import com.zallelix.yodayo.rest.api.ResultWrapper
import com.zallelix.yodayo.rest.api.comments.model.YoCommentCreation
import com.zallelix.yodayo.rest.api.comments.model.YoCommentRepliesResponse
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.yoUtils.getBaseError

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Every call runs through BaseRepository.apiCall on the dispatcher, IO by default. A null comment
 * id can't make a request: it fails inside apiCall and comes back as an Error.
 */
class YoCommentsRepository(
    val api: YoCommentsApi = ApiFactory.commentsApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     * The caller chooses the new comment's UUID. Any success counts; the body is not read.
     */
    suspend fun createComment(commentUUID: String, comment: YoCommentCreation): UIResultWrapper<Boolean> =
        done(BaseRepository.apiCall(dispatcher) { api.createComment(commentUUID, comment).await() })

    suspend fun like(commentUUID: String?): UIResultWrapper<Boolean> =
        done(BaseRepository.apiCall(dispatcher) { api.likeComment(commentUUID!!).await() })

    suspend fun unlike(commentUUID: String?): UIResultWrapper<Boolean> =
        done(BaseRepository.apiCall(dispatcher) { api.unlikeComment(commentUUID!!).await() })

    suspend fun getReplies(commentUUID: String?, offset: Int? = null, limit: Int? = null): UIResultWrapper<YoCommentRepliesResponse> =
        value(BaseRepository.apiCall(dispatcher) { api.getRepliesForComment(commentUUID!!, offset, limit).await() })

    suspend fun getCharacterCommentReplies(commentUUID: String?, offset: Int? = null, limit: Int? = null): UIResultWrapper<YoCommentRepliesResponse> =
        value(BaseRepository.apiCall(dispatcher) { api.getRepliesForCharacterComment(commentUUID!!, offset, limit).await() })

    private fun done(result: ResultWrapper<*>): UIResultWrapper<Boolean> = when (result) {
        is ResultWrapper.Success -> UIResultWrapper.Success(true)
        is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
    }

    /**
     * A success without a body is reported as an error, so a Success always holds a value.
     */
    private fun <T> value(result: ResultWrapper<T>): UIResultWrapper<T> = when (result) {
        is ResultWrapper.Success -> result.value?.let { UIResultWrapper.Success(it) }
            ?: UIResultWrapper.Error(result.getBaseError())
        is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
    }
}
