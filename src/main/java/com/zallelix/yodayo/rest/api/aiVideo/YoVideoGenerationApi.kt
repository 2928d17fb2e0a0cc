/*
 * Retrofit endpoints for AI videos: pricing a set of settings, creating a video under a UUID the
 * caller picks, reading one video or a searched page, uploading input photos and deleting a video.
 * Every call returns a Deferred of the raw Response. The caller awaits it and reads the status
 * code itself, as BaseRepository.apiCall does.
 */
package com.zallelix.yodayo.rest.api.aiVideo

import com.google.gson.JsonObject
import com.zallelix.yodayo.rest.api.aiVideo.model.YoTextToVideo
import com.zallelix.yodayo.rest.api.aiVideo.model.YoTextToVideoRequest
import com.zallelix.yodayo.rest.api.aiVideo.model.YoVideoGenerationUUID
import com.zallelix.yodayo.rest.api.aiVideo.model.YoVideoPaginatedResponse
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoGenerationPrice
import com.zallelix.yodayo.rest.api.search.model.YoPaginatedSearchRequest
import kotlinx.coroutines.Deferred
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

interface YoVideoGenerationApi {

    /**
     * The body holds the same settings as a generation request.
     */
    @POST("v1/aivideo_price")
    fun getPrice(@Body body: JsonObject): Deferred<Response<YoGenerationPrice>>

    /**
     * The caller chooses the UUID of the new video.
     */
    @POST("v1/aivideos/{uuid}")
    fun generateVideo(
        @Path("uuid") uuid: String,
        @Body body: YoTextToVideoRequest
    ): Deferred<Response<YoVideoGenerationUUID>>

    /**
     * Uses the same path as generateVideo but with GET, so the UUID the caller chose there is the
     * one to read back here.
     */
    @GET("v1/aivideos/{uuid}")
    fun getVideo(@Path("uuid") uuid: String): Deferred<Response<YoTextToVideo>>

    @POST("v1/search/aivideos")
    fun getVideos(@Body body: YoPaginatedSearchRequest): Deferred<Response<YoVideoPaginatedResponse>>

    /**
     * Uploads an input photo under the caller-chosen UUID, with its size as plain-text parts.
     */
    @Multipart
    @PUT("v1/aivideos/input_photos/{uuid}")
    fun uploadPhoto(
        @Path("uuid") uuid: String,
        @Part img: MultipartBody.Part,
        @Part("width") width: RequestBody,
        @Part("height") height: RequestBody
    ): Deferred<Response<Unit>>

    /**
     * The body is Unit, so only the status code tells whether the delete went through.
     */
    @DELETE("v1/aivideos/{uuid}")
    fun deleteVideo(@Path("uuid") uuid: String): Deferred<Response<Unit>>
}
