/*
 * Declares Retrofit endpoints for listing, fetching and changing posts, and Retrofit builds the
 * implementation from the annotations. Every call returns a Deferred wrapping the raw Response, so
 * the Retrofit instance needs a call adapter that produces Deferred. Callers must check the status
 * and a possibly null body themselves.
 */
package com.zallelix.yodayo.rest.api.posts

import com.zallelix.yodayo.rest.api.posts.model.YoPostCategoriesResponse
import com.zallelix.yodayo.rest.api.posts.model.YoPostCommentsResponse
import com.zallelix.yodayo.rest.api.posts.model.YoPostCreation
import com.zallelix.yodayo.rest.api.posts.model.YoPostEditing
import com.zallelix.yodayo.rest.api.posts.model.YoPostPreview
import com.zallelix.yodayo.rest.api.search.model.YoPaginatedPostsResponse

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface YoPostsApi {
    /**
     * includeNSFW has no default, so include_nsfw=true or false is always sent.
     */
    @GET("v1/posts_categories")
    fun getPostCategories(
        @Query("include_nsfw") includeNSFW: Boolean,
    ): Deferred<Response<YoPostCategoriesResponse>>

    /**
     * Retrofit drops any query whose argument is null, so only the paging fields that are set are
     * sent. categories expands to one pair per element, so listOf("a","b") gives
     * categories=a&categories=b. categories has no default and must be passed, even as null.
     */
    @GET("v1/posts")
    fun getPosts(
        @Query("width") width: Int? = null,
        @Query("offset") offset: Int? = null,
        @Query("limit") limit: Int? = null,
        @Query("offset_uuid") lastUUID: String? = null,
        @Query("include_nsfw") includeNSFW: Boolean? = false,
        @Query("categories") categories: List<String>?, // Used for filtering by category
    ): Deferred<Response<ArrayList<YoPostPreview>>>

    /**
     * An omitted width sends width=1200.
     */
    @GET("v1/posts/{uuid}")
    fun getPostDetails(
        @Path("uuid") uuid: String,
        @Query("width") width: Int? = 1200,
    ): Deferred<Response<YoPostPreview>>

    @GET("v1/posts/{uuid}/comments")
    fun getPostComments(
        @Path("uuid") uuid: String,
    ): Deferred<Response<YoPostCommentsResponse>>

    @GET("v1/posts/following")
    fun getFollowingPosts(
        @Query("width") width: Int? = null,
        @Query("offset") offset: Int? = null,
        @Query("limit") limit: Int? = null,
        @Query("offset_uuid") lastUUID: String? = null,
        @Query("include_nsfw") includeNSFW: Boolean? = false,
        @Query("categories") categories: List<String>?, // TODO: Should be non null?
    ): Deferred<Response<ArrayList<YoPostPreview>>>

    /**
     * Takes no categories filter and returns the paginated wrapper instead of a bare list.
     */
    @GET("v1/posts/recommended")
    fun getRecommendedPosts(
        @Query("width") width: Int? = null,
        @Query("offset") offset: Int? = null,
        @Query("limit") limit: Int? = null,
        @Query("offset_uuid") lastUUID: String? = null,
        @Query("include_nsfw") includeNSFW: Boolean? = false,
    ): Deferred<Response<YoPaginatedPostsResponse>>

    /**
     * Mutations return Response<Unit>, so callers judge the outcome by the status alone.
     */
    @DELETE("v1/posts/{uuid}")
    fun deletePost(@Path("uuid") uuid: String): Deferred<Response<Unit>>

    /**
     * The caller supplies the uuid in the path, so the identifier exists before the POST.
     */
    @POST("v1/posts/{uuid}")
    fun createPost(@Path("uuid") uuid: String, @Body body: YoPostCreation): Deferred<Response<Unit>>

    @PUT("v1/posts/{uuid}")
    fun editPost(@Path("uuid") uuid: String, @Body body: YoPostEditing): Deferred<Response<Unit>>

    @PUT("v1/posts/{uuid}/uncollect")
    fun uncollectPost(@Path("uuid") uuid: String): Deferred<Response<Unit>>

    @PUT("v1/posts/{uuid}/collect")
    fun collectPost(@Path("uuid") uuid: String): Deferred<Response<Unit>>

    @PUT("v1/posts/{uuid}/unlike")
    fun unlikePost(@Path("uuid") uuid: String): Deferred<Response<Unit>>

    @PUT("v1/posts/{uuid}/like")
    fun likePost(@Path("uuid") uuid: String): Deferred<Response<Unit>>
}
