/*
 * Declares Retrofit endpoints for paging comment replies and for posting, liking and unliking
 * comments; callers await each Deferred and check the Response status themselves.
 */
package com.zallelix.yodayo.rest.api.comments

import com.zallelix.yodayo.rest.api.comments.model.YoCommentCreation
import com.zallelix.yodayo.rest.api.comments.model.YoCommentRepliesResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface YoCommentsApi {

    /**
     * Retrofit omits a null offset or limit from the query string.
     */
    @GET("v1/comments/{uuid}/replies")
    fun getRepliesForComment(
        @Path("uuid") commentUUID: String,
        @Query("offset") offset: Int? = null,
        @Query("limit") limit: Int? = null
    ): Deferred<Response<YoCommentRepliesResponse>>

    /**
     * Returns the same reply page shape as getRepliesForComment, but under the character_comments
     * path.
     */
    @GET("v1/character_comments/{uuid}/replies")
    fun getRepliesForCharacterComment(
        @Path("uuid") commentUUID: String,
        @Query("offset") offset: Int? = null,
        @Query("limit") limit: Int? = null
    ): Deferred<Response<YoCommentRepliesResponse>>

    /**
     * The comment is serialized as the request body by whichever converter the Retrofit instance
     * has.
     */
    @POST("v1/comments/{uuid}")
    fun createComment(
        @Path("uuid") commentUUID: String,
        @Body comment: YoCommentCreation
    ): Deferred<Response<Unit>>

    /**
     * Unit discards any response body, so only the status matters here and in unlikeComment.
     */
    @POST("v1/comments/{uuid}/like")
    fun likeComment(
        @Path("uuid") commentUUID: String,
    ): Deferred<Response<Unit>>

    @POST("v1/comments/{uuid}/unlike")
    fun unlikeComment(
        @Path("uuid") commentUUID: String,
    ): Deferred<Response<Unit>>
}
