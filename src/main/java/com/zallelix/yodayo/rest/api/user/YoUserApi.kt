/*
 * Declares the user endpoints as a Retrofit interface: Retrofit turns each annotated method into
 * an HTTP request, putting @Path values into the URL, adding @Query values to the query string and
 * serializing @Body objects. Each call returns a Deferred for a coroutine to await, which needs a
 * Deferred call adapter registered on the Retrofit instance. Results come wrapped in Response, so
 * non-2xx statuses do not throw and callers must check the status before reading the body. A Unit
 * body type marks calls whose response content is ignored.
 */
package com.zallelix.yodayo.rest.api.user

import com.zallelix.yodayo.rest.api.auth.model.SignUpViaEmailRequest
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoModelsResponse
import com.zallelix.yodayo.rest.api.posts.model.YoPostPreview
import com.zallelix.yodayo.rest.api.user.model.YoChangePasswordRequest
import com.zallelix.yodayo.rest.api.user.model.YoFollowersResponse
import com.zallelix.yodayo.rest.api.user.model.YoTipsSendRequest
import com.zallelix.yodayo.rest.api.user.model.YoUserCharacterPreset
import com.zallelix.yodayo.rest.api.user.model.YoUserCollectedPostResponse
import com.zallelix.yodayo.rest.api.user.model.YoUserPersona
import com.zallelix.yodayo.rest.api.user.model.YoUserPreferences
import com.zallelix.yodayo.rest.api.user.model.YoUserPreferencesRequest
import com.zallelix.yodayo.rest.api.user.model.YoUserProfileSummary
import com.zallelix.yodayo.rest.api.user.model.YoUserStats
import com.zallelix.yodayo.rest.api.user.model.YoUserSubscriptionResponse
import com.zallelix.yodayo.rest.api.user.model.YoUsersCharactersResponse

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface YoUserApi {
    @GET("v1/users/me")
    fun getMyUserProfile(): Deferred<Response<YoUserProfileSummary>>

    @GET("v1/users/{uuid}")
    fun getUserProfile(@Path("uuid") uuid: String): Deferred<Response<YoUserProfileSummary>>

    @GET("v1/users/{uuid}/preferences")
    fun getUserPreferences(@Path("uuid") uuid: String): Deferred<Response<YoUserPreferences>>

    @PUT("v1/users/{uuid}/preferences")
    fun editUserPreferences(
        @Path("uuid") uuid: String,
        @Body request: YoUserPreferencesRequest,
    ): Deferred<Response<Unit>>

    /**
     * The body is the same YoUserProfileSummary type that getMyUserProfile and getUserProfile
     * return, so a fetched profile can be changed and sent back whole.
     */
    @PUT("v1/users/{uuid}")
    fun editUserProfile(
        @Path("uuid") uuid: String,
        @Body body: YoUserProfileSummary,
    ): Deferred<Response<Unit>>

    @POST("v1/users/{uuid}/reset_password")
    fun changePassword(
        @Path("uuid") uuid: String,
        @Body body: YoChangePasswordRequest,
    ): Deferred<Response<Unit>>

    @POST("v1/users/{uuid}/unfollow")
    fun unfollow(@Path("uuid") uuid: String): Deferred<Response<Unit>>

    @POST("v1/users/{uuid}/follow")
    fun follow(@Path("uuid") uuid: String): Deferred<Response<Unit>>

    @POST("v1/users/{uuid}/block")
    fun block(@Path("uuid") uuid: String): Deferred<Response<Unit>>

    @POST("v1/users/{uuid}/unblock")
    fun unblock(@Path("uuid") uuid: String): Deferred<Response<Unit>>

    @GET("v1/users/{uuid}/social_stats")
    fun getUserStats(@Path("uuid") uuid: String): Deferred<Response<YoUserStats>>

    /**
     * Retrofit leaves out any query parameter whose value is null, so width, offset and limit are
     * sent only when a caller passes them, and otherwise the server applies its own defaults.
     */
    @GET("v1/users/{uuid}/followers")
    fun getUserFollowers(
        @Path("uuid") uuid: String,
        @Query("width") width: Int? = null,
        @Query("offset") offset: Int? = null,
        @Query("limit") limit: Int? = null,
    ): Deferred<Response<YoFollowersResponse>>

    /**
     * Takes the same paging parameters and returns the same response type as getUserFollowers, but
     * reads the following path instead of followers.
     */
    @GET("v1/users/{uuid}/following")
    fun getFollowingUsers(
        @Path("uuid") uuid: String,
        @Query("width") width: Int? = null,
        @Query("offset") offset: Int? = null,
        @Query("limit") limit: Int? = null,
    ): Deferred<Response<YoFollowersResponse>>

    @GET("v1/users/{uuid}/subscriptions")
    fun getUserSubscriptionStatus(
        @Path("uuid") uuid: String,
    ): Deferred<Response<YoUserSubscriptionResponse>>

    /**
     * include_nsfw defaults to false rather than null, so include_nsfw=false goes out on every
     * call unless a caller passes null, which drops it from the query.
     */
    @GET("v1/users/{uuid}/notes")
    fun getCollectedPosts(
        @Path("uuid") uuid: String,
        @Query("width") width: Int? = null,
        @Query("offset") offset: Int? = null,
        @Query("limit") limit: Int? = null,
        @Query("include_nsfw") includeNSFW: Boolean? = false,
    ): Deferred<Response<YoUserCollectedPostResponse>>

    /**
     * Takes both a numeric offset and an offset_uuid; each one left null is omitted, so a caller
     * can send either, both or neither.
     */
    @GET("v1/users/{uuid}/posts")
    fun getUserPosts(
        @Path("uuid") uuid: String,
        @Query("width") width: Int? = null,
        @Query("offset") offset: Int? = null,
        @Query("limit") limit: Int? = null,
        @Query("offset_uuid") lastUUID: String? = null,
        @Query("include_nsfw") includeNSFW: Boolean? = false,
    ): Deferred<Response<ArrayList<YoPostPreview>>>

    @GET("v1/users/{uuid}/likes")
    fun getLikedPosts(
        @Path("uuid") uuid: String,
        @Query("width") width: Int? = null,
        @Query("offset") offset: Int? = null,
        @Query("limit") limit: Int? = null,
        @Query("include_nsfw") includeNSFW: Boolean? = false,
    ): Deferred<Response<ArrayList<YoPostPreview>>>

    /**
     * Each element of modelTypes and categories becomes its own repeated parameter, for example
     * listOf("a", "b") gives model_types=a&model_types=b, and an empty list adds nothing. Because
     * their defaults are non-null, model_states=published and thumbnail_width=800 are always sent
     * unless overridden.
     */
    @GET("v1/users/{uuid}/models/likes")
    fun getFavoriteModels(
        @Path("uuid") uuid: String,
        @Query("model_types") modelTypes: List<String>,
        @Query("model_states") modelStates: String = "published",
        @Query("thumbnail_width") width: Int = 800,
        @Query("include_nsfw") includeNSFW: Boolean,
        @Query("categories") categories: List<String>,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): Deferred<Response<YoModelsResponse>>

    @GET("v1/users/{uuid}/user_personas")
    fun getUserPersonas(
        @Path("uuid") uuid: String,
    ): Deferred<Response<ArrayList<YoUserPersona>>>

    /**
     * thumbnail_width defaults to 432 and is sent unless null is passed. When characterStates is
     * given, it is repeated as character_state once per element.
     */
    @GET("v1/users/{uuid}/characters")
    fun getCharacters(
        @Path("uuid") uuid: String,
        @Query("thumbnail_width") width: Int? = 432,
        @Query("offset") offset: Int? = null,
        @Query("limit") limit: Int? = null,
        @Query("include_nsfw") includeNSFW: Boolean? = false,
        @Query("visibility") visibility: String? = null,
        @Query("character_state") characterStates: List<String>? = null,
    ): Deferred<Response<YoUsersCharactersResponse>>

    /**
     * limit defaults to 50 and cannot be null, so it is always present. offset defaults to 0 and
     * is sent unless a caller passes null.
     */
    @GET("v1/users/{uuid}/character_configs")
    fun getUserCharactersPresets(
        @Path("uuid") uuid: String,
        @Query("limit") limit: Int = 50,
        @Query("offset") offset: Int? = 0,
    ): Deferred<Response<ArrayList<YoUserCharacterPreset>>>

    @POST("v1/users/{uuid}/deactivate")
    fun deactivate(@Path("uuid") uuid: String): Deferred<Response<Unit>>

    /**
     * Both path values are required: uuid fills the user segment and target_uuid follows tips/.
     * The credits and optional message travel in the request body.
     */
    @POST("v1/users/{uuid}/tips/{target_uuid}")
    fun sendTips(
        @Path("uuid") uuid: String,
        @Path("target_uuid") targetUUID: String,
        @Body body: YoTipsSendRequest,
    ): Deferred<Response<Unit>>

    @POST("v1/users/{uuid}/email_register")
    fun registerUserViaEmail(
        @Path("uuid") uuid: String,
        @Body body: SignUpViaEmailRequest,
    ): Deferred<Response<Unit>>
}
