/*
 * Declares Retrofit search endpoints over image generation history, posts, top and trending posts,
 * hashtags and models. Every call is a POST whose body carries the query text and paging. Post
 * searches also take query parameters. Each call returns a Deferred Response that a caller awaits
 * and checks itself.
 */
package com.zallelix.yodayo.rest.api.search

import com.zallelix.yodayo.rest.api.search.model.YoHashTagsSearchResponse
import com.zallelix.yodayo.rest.api.search.model.YoPaginatedGenHistoryResponse
import com.zallelix.yodayo.rest.api.search.model.YoPaginatedModelsResponse
import com.zallelix.yodayo.rest.api.search.model.YoPaginatedModelsSearchRequest
import com.zallelix.yodayo.rest.api.search.model.YoPaginatedPostsResponse
import com.zallelix.yodayo.rest.api.search.model.YoPaginatedSearchRequest

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface YoSearchApi {

    @POST("v1/search/text_to_images")
    fun searchByImageGenHistory(
        @Body requestBody: YoPaginatedSearchRequest
    ): Deferred<Response<YoPaginatedGenHistoryResponse>>

    /**
     * include_nsfw is sent as false unless the caller passes true.
     */
    @POST("v1/search/posts")
    fun searchByPosts(
        @Query("include_nsfw") includeNSFW: Boolean = false,
        @Body requestBody: YoPaginatedSearchRequest
    ): Deferred<Response<YoPaginatedPostsResponse>>

    @POST("v1/search/posts/top")
    fun searchByTopPostsHistory(
        @Query("include_nsfw") includeNSFW: Boolean = false,
        @Query("categories") categories: List<String>,
        @Body requestBody: YoPaginatedSearchRequest
    ): Deferred<Response<YoPaginatedPostsResponse>>

    @POST("v1/search/posts/trending")
    fun searchByTrendingPostsHistory(
        @Query("include_nsfw") includeNSFW: Boolean = false,
        @Query("categories") categories: List<String>,
        @Body requestBody: YoPaginatedSearchRequest
    ): Deferred<Response<YoPaginatedPostsResponse>>

    @POST("v1/search/hashtags")
    fun searchByHashTags(
        @Body requestBody: YoPaginatedSearchRequest
    ): Deferred<Response<YoHashTagsSearchResponse>>

    /**
     * Trending hashtags reuse the hashtag search request and response types.
     */
    @POST("v1/search/hashtags/top")
    fun getTrendingHashTags(
        @Body requestBody: YoPaginatedSearchRequest
    ): Deferred<Response<YoHashTagsSearchResponse>>

    /**
     * Model search takes its own request type, which adds model types and categories.
     */
    @POST("v1/search/models")
    fun searchByModels(
        @Body requestBody: YoPaginatedModelsSearchRequest
    ): Deferred<Response<YoPaginatedModelsResponse>>
}
