/*
 * Declares the Retrofit endpoints for listing, searching, creating, editing, deleting and liking
 * tavern characters, reading and posting character comments, liking categories, and listing
 * lorebooks. Each method returns a Deferred wrapping a Retrofit Response, so a caller awaits it in
 * a coroutine and checks the status itself instead of catching HTTP errors as exceptions. Paths
 * carry no leading slash, so they resolve against the base URL of the Retrofit instance. Listings
 * page with limit and offset query values, while top and trending searches send their filters in a
 * request body.
 */
package com.zallelix.yodayo.rest.api.tavern

import com.google.gson.JsonObject
import com.zallelix.yodayo.rest.api.tavern.model.YoCharacterCategoriesLikeRequest
import com.zallelix.yodayo.rest.api.tavern.model.YoCharacterCommentCreation
import com.zallelix.yodayo.rest.api.tavern.model.YoCharacterCommentsResponse
import com.zallelix.yodayo.rest.api.tavern.model.YoCharactersBaseRequest
import com.zallelix.yodayo.rest.api.tavern.model.YoCharactersSearchRequest
import com.zallelix.yodayo.rest.api.tavern.model.YoTavernCharacter
import com.zallelix.yodayo.rest.api.tavern.model.YoTavernCharacterCategoriesResponse
import com.zallelix.yodayo.rest.api.tavern.model.YoTavernCharactersResponse
import com.zallelix.yodayo.rest.api.tavern.model.YoTavernLorebooksResponse
import com.zallelix.yodayo.ui.screens.tavern.characterCreation.CharacterCreationData
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface YoTavernApi {

    /**
     * A null limit, offset or categories is left out of the URL, and each list entry becomes its
     * own repeated categories parameter, so an empty list adds none; include_nsfw is always sent,
     * as true or false.
     */
    @GET("v1/characters")
    fun getNewCharacters(
        @Query("thumbnail_width") thumbnailWidth: Int = 960,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("include_nsfw") includeNSFW: Boolean,
        @Query("categories") categoryFilter: List<String>?
    ): Deferred<Response<YoTavernCharactersResponse>>

    /**
     * Unlike the GET listings, paging and filter values travel in the JSON body, and only the
     * thumbnail width goes in the query string.
     */
    @POST("v1/search/characters/top")
    fun getTopCharacters(
        @Query("thumbnail_width") thumbnailWidth: Int = 960,
        @Body request: YoCharactersBaseRequest
    ): Deferred<Response<YoTavernCharactersResponse>>

    @POST("v1/search/characters/trending")
    fun getTrendingCharacters(
        @Query("thumbnail_width") thumbnailWidth: Int = 960,
        @Body request: YoCharactersBaseRequest
    ): Deferred<Response<YoTavernCharactersResponse>>

    @GET("v1/characters/following")
    fun getFollowingCharacters(
        @Query("thumbnail_width") thumbnailWidth: Int = 960,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("categories") categoryFilter: List<String>?
    ): Deferred<Response<YoTavernCharactersResponse>>

    @GET("v1/users/{uuid}/characters/likes")
    fun getLikedCharacters(
        @Path("uuid") userUUID: String,
        @Query("thumbnail_width") thumbnailWidth: Int = 960,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("categories") categoryFilter: List<String>?
    ): Deferred<Response<YoTavernCharactersResponse>>

    /**
     * Unlike getNewCharacters, includeNSFW here is nullable: passing null drops include_nsfw from
     * the query, while the default sends false.
     */
    @GET("v1/recommended/characters")
    fun getRecommendedCharacters(
        @Query("thumbnail_width") thumbnailWidth: Int = 960,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("include_nsfw") includeNSFW: Boolean? = false,
        @Query("categories") categoryFilter: List<String>?
    ): Deferred<Response<YoTavernCharactersResponse>>

    @GET("v1/characters/{uuid}")
    fun getCharacterByUUID(
        @Path("uuid") uuid: String?,
    ): Deferred<Response<YoTavernCharacter>>

    @GET("v1/characters_categories")
    fun getCharactersCategories(
    ): Deferred<Response<YoTavernCharacterCategoriesResponse>>

    @DELETE("v1/characters/{uuid}")
    fun deleteCharacter(
        @Path("uuid") uuid: String
    ): Deferred<Response<Unit>>

    /**
     * Edit, create and delete share the path v1/characters/{uuid}, and only the HTTP method tells
     * them apart.
     */
    @PUT("v1/characters/{uuid}")
    fun editCharacter(
        @Path("uuid") uuid: String?,
        @Body body: CharacterCreationData
    ): Deferred<Response<Unit>>

    /**
     * The caller chooses the new character's uuid and puts it in the path, and the body type is
     * the same one editCharacter sends.
     */
    @POST("v1/characters/{uuid}")
    fun createCharacter(
        @Path("uuid") uuid: String,
        @Body body: CharacterCreationData
    ): Deferred<Response<Unit>>

    /**
     * The default thumbnail width here is 620 rather than the 960 the listings use, and nsfw has
     * no default, so every caller must pass it.
     */
    @POST("v1/search/characters")
    fun searchByCharacters(
        @Body body: YoCharactersSearchRequest,
        @Query("thumbnail_width") thumbnail_width: Int = 620,
        @Query("include_nsfw") nsfw: Boolean
    ): Deferred<Response<YoTavernCharactersResponse>>

    /**
     * Neither like nor unlike takes a body; they differ only in the last path segment.
     */
    @PUT("v1/characters/{uuid}/like")
    fun likeCharacter(
        @Path("uuid") uuid: String,
    ): Deferred<Response<Unit>>

    @PUT("v1/characters/{uuid}/unlike")
    fun unlikeCharacter(
        @Path("uuid") uuid: String,
    ): Deferred<Response<Unit>>

    /**
     * Comments are read under v1/characters but created and deleted under v1/character_comments.
     */
    @GET("v1/characters/{uuid}/comments")
    fun getCharactersComments(
        @Path("uuid") characterUuid: String,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
    ): Deferred<Response<YoCharacterCommentsResponse>>

    @POST("v1/character_comments/{uuid}")
    fun createCharacterComment(
        @Path("uuid") characterUuid: String,
        @Body body: YoCharacterCommentCreation,
    ): Deferred<Response<Unit>>

    /**
     * Retrofit's DELETE annotation does not allow a body, so the generic HTTP annotation with
     * hasBody is used, and an empty JsonObject is sent when the caller passes none.
     */
    @HTTP(method = "DELETE", path = "v1/character_comments/{uuid}", hasBody = true)
    fun deleteCharacterComment(
        @Path("uuid") characterUuid: String,
        @Body emptyBody: JsonObject = JsonObject()
    ): Deferred<Response<Unit>>

    @PUT("v1/characters_categories/likes")
    fun likeCharacterCategories(
        @Body body: YoCharacterCategoriesLikeRequest
    ): Deferred<Response<Unit>>

    @GET("v1/lorebooks")
    fun getNewLorebooks(
        @Query("thumbnail_width") thumbnailWidth: Int = 960,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("categories") categoryFilter: List<String>?
    ): Deferred<Response<YoTavernLorebooksResponse>>

    /**
     * The lorebook top and trending searches reuse the character request body type, and this
     * method is named hot while its path says trending.
     */
    @POST("v1/search/lorebooks/trending")
    fun getHotLorebooks(
        @Query("thumbnail_width") thumbnailWidth: Int = 960,
        @Body request: YoCharactersBaseRequest
    ): Deferred<Response<YoTavernLorebooksResponse>>

    @POST("v1/search/lorebooks/top")
    fun getTopLorebooks(
        @Query("thumbnail_width") thumbnailWidth: Int = 960,
        @Body request: YoCharactersBaseRequest
    ): Deferred<Response<YoTavernLorebooksResponse>>

    @GET("v1/lorebooks/following")
    fun getFollowingLorebooks(
        @Query("thumbnail_width") thumbnailWidth: Int = 960,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("categories") categoryFilter: List<String>?
    ): Deferred<Response<YoTavernLorebooksResponse>>
    /**
     * As in getLikedCharacters, the user's uuid fills the path and the filters go in the query.
     */
    @GET("v1/users/{uuid}/lorebooks/likes")
    fun getLikedLorebooks(
        @Path("uuid") userUUID: String,
        @Query("thumbnail_width") thumbnailWidth: Int = 960,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("categories") categoryFilter: List<String>?
    ): Deferred<Response<YoTavernLorebooksResponse>>
}
