/*
 * Declares Retrofit endpoints for video records, photo and character-photo uploads, photo updates
 * and input images for text-to-image generation, each addressed by a uuid path segment. Every
 * method returns a Deferred of a Retrofit Response, so callers await it and check the status code
 * and body themselves, because a Response carries error codes instead of throwing. The multipart
 * methods take a prebuilt MultipartBody.Part for the file plus RequestBody form fields, so callers
 * must encode each value before the call.
 */
package com.zallelix.yodayo.rest.api.files

import com.zallelix.yodayo.rest.api.files.model.YoFileUploadResponse
import com.zallelix.yodayo.rest.api.files.model.YoImageInputFileUploadRequest
import com.zallelix.yodayo.rest.api.files.model.YoInputImagePromptResponse
import com.zallelix.yodayo.rest.api.files.model.YoPhotoUpdateRequest
import com.zallelix.yodayo.rest.api.files.model.YoSignedUrlResponse
import com.zallelix.yodayo.rest.api.files.model.YoVideoFileCreation
import com.zallelix.yodayo.rest.api.files.model.YoVideoSignedUrl
import com.zallelix.yodayo.rest.api.files.model.YoVideoStateChange

import kotlin.Unit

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

interface YoFileApi {

    /**
     * Shares its path with updateVideoFile: this POST sends a YoVideoFileCreation and answers with
     * a YoVideoSignedUrl, while the PUT sends a YoVideoStateChange and returns no body.
     */
    @POST("v1/videos/{uuid}")
    fun createVideoFile(@Path("uuid") uuid: String, @Body body: YoVideoFileCreation):
            Deferred<Response<YoVideoSignedUrl>>

    @PUT("v1/videos/{uuid}")
    fun updateVideoFile(@Path("uuid") uuid: String, @Body body: YoVideoStateChange):
            Deferred<Response<Unit>>

    /**
     * The img part has no name in its annotation because a MultipartBody.Part carries its own name
     * and filename, and when textToImageUUID is null Retrofit leaves that form field out.
     */
    @Multipart
    @POST("v1/photos/{uuid}")
    fun uploadPhoto(@Path("uuid") uuid: String,
                    @Part img: MultipartBody.Part,
                    @Part("photo_type") photoType: RequestBody,
                    @Part("text_to_image_uuid") textToImageUUID: RequestBody? = null
    ): Deferred<Response<YoFileUploadResponse>>

    /**
     * A null character_uuid is skipped as a form field, and width and height travel as text parts,
     * so callers must turn the numbers into RequestBody values first.
     */
    @Multipart
    @POST("v1/character_photos/{uuid}")
    fun uploadCharacterPhoto(@Path("uuid") uuid: String,
                             @Part("character_uuid") character_uuid: RequestBody?,
                             @Part img: MultipartBody.Part,
                             @Part("photo_type") photoType: RequestBody,
                             @Part("width") width: RequestBody, @Part("height") height: RequestBody
    ): Deferred<Response<YoFileUploadResponse>>

    @DELETE("v1/character_photos/{uuid}")
    fun deleteCharacterPhoto(@Path("uuid") uuid: String): Deferred<Response<Unit>>

    /**
     * Uses the same v1/photos/{uuid} path as uploadPhoto but sends JSON rather than multipart,
     * changing only the linked text-to-image uuid.
     */
    @PUT("v1/photos/{uuid}")
    fun updatePhoto(
            @Path("uuid") uuid: String, @Body body: YoPhotoUpdateRequest
    ): Deferred<Response<Unit>>

    @GET("v1/text_to_images/input_photos/{uuid}/prompt")
    fun getPromptForInputPhotoByUUID(@Path("uuid") uuid: String): Deferred<Response<YoInputImagePromptResponse>>

    /**
     * Shares its path with getSignedUrlForInputImageV2: this POST sends a JSON request and expects
     * a signed URL back, while V2 sends the image itself as a multipart PUT.
     */
    @POST("v1/text_to_images/input_photos/{uuid}")
    fun getSignedUrlForInputImage(
        @Path("uuid") uuid: String,
        @Body payload: YoImageInputFileUploadRequest
    ): Deferred<Response<YoSignedUrlResponse>>

    /**
     * The response type is Any, so the body is not bound to a model class and callers must inspect
     * whatever the converter yields.
     */
    @Multipart
    @PUT("v1/text_to_images/input_photos/{uuid}")
    fun getSignedUrlForInputImageV2(
        @Path("uuid") uuid: String,
        @Part img: MultipartBody.Part
    ): Deferred<Response<Any>>

}
