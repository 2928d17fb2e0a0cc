/*
 * Declares Retrofit endpoints for text-to-image work: reading generation history, listing models,
 * spells, categories, samplers, upscalers and VAE settings, liking models, starting, pricing and
 * cancelling generations, deleting images and running ControlNet processors. Every call returns a
 * Deferred Response, so callers await it and read the status and body themselves. Retrofit drops a
 * null query value, so optional filters left at null never reach the URL. Several methods share a
 * path and differ only in parameters or response type, as with v1/models, v1/base_models and
 * v1/text_to_image_upscalers.
 */
package com.zallelix.yodayo.rest.api.imageGeneration

import com.google.gson.JsonObject
import com.zallelix.yodayo.rest.api.aiVideo.model.YoVideoBaseModelResponse
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoBaseModelsResponse
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoControlNetProcess
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoControlNetProcessRequest
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoControlTypesResponse
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoGenerationPrice
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoImageGenHistoryRequest
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoImageGenerationProcessStatus
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoImageHistoryResponse
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoImagesRemoveRequest
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoModel
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoModelCategoriesResponse
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoModelsResponse
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoSamplingMethodsResponse
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTextToImage
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTextToImageRequest
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTopModelsPaginatedRequest
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoUpscalersResponse
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoVAESettingsResponse
import com.zallelix.yodayo.rest.api.search.model.YoPaginatedModelsResponse
import com.zallelix.yodayo.storages.imageGenerationManager.IGConstants

import kotlin.Unit

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface YoImageGenerationApi {

    /**
     * Both offset paging and offset_uuid are optional; with all four parameters left null the
     * request has no query string at all.
     */
    @GET("v1/text_to_images")
    fun getHistory(
        @Query("width") width: Int? = null,
        @Query("offset") offset: Int? = null,
        @Query("limit") limit: Int? = null,
        @Query("offset_uuid") lastUUID: String? = null
    ): Deferred<Response<YoImageHistoryResponse>>

    /**
     * Returns the same model as getHistory, but paging and filters travel in a JSON body to the
     * search endpoint instead of the query string.
     */
    @POST("v1/search/text_to_images")
    fun getHistoryByPages(@Body request: YoImageGenHistoryRequest): Deferred<Response<YoImageHistoryResponse>>

    /**
     * A List query is sent as one repeated parameter per item, so two types give
     * model_types=a&model_types=b; featured_rank_only defaults to true, so callers must pass false
     * or null to lift that filter, while null base_models and output_type are left out.
     */
    @GET("v1/models")
    fun getModels(
        @Query("model_types") modelTypes: List<String> = IGConstants.modelTypesForModels,
        @Query("model_states") modelStates: String = "published",
        @Query("width") width: Int = 800,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("featured_rank_only") featureRankOnly: Boolean? = true,
        @Query("base_models") baseModel: String? = null,
        @Query("output_type") outputType: String? = null
    ): Deferred<Response<YoModelsResponse>>

    /**
     * Like getModels, but model_types and categories have no defaults and must be given, and there
     * are no base_models or output_type filters.
     */
    @GET("v1/models")
    fun getModelsBaseRequest(
        @Query("model_types") modelTypes: List<String>,
        @Query("model_states") modelStates: String = "published",
        @Query("width") width: Int = 800,
        @Query("categories") categories: List<String>,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("featured_rank_only") featureRankOnly: Boolean? = true
    ): Deferred<Response<YoModelsResponse>>

    @GET("v1/text_to_image_sampling_methods")
    fun getSamplingMethods(): Deferred<Response<YoSamplingMethodsResponse>>

    @GET("v1/base_models")
    fun getBaseModels(): Deferred<Response<YoBaseModelsResponse>>

    /**
     * Same path as getBaseModels, but adds context=video and maps the answer to the video
     * base-model response type.
     */
    @GET("v1/base_models")
    fun getBaseModelsForVideo(
        @Query("context") context: String = "video"
    ): Deferred<Response<YoVideoBaseModelResponse>>

    /**
     * include_nsfw has no default, so every caller must choose it explicitly.
     */
    @GET("v1/model_categories")
    fun getModelsCategories(@Query("include_nsfw") includeNSFW: Boolean): Deferred<Response<YoModelCategoriesResponse>>

    /**
     * Another /v1/models query, differing from getModels by the spell model types, the
     * categories filter and the adult-content flag.
     */
    @GET("v1/models")
    fun getSpells(
        @Query("model_types") modelTypes: List<String> = IGConstants.modelTypesForSpells,
        @Query("model_states") modelStates: String = "published",
        @Query("width") width: Int = 800,
        @Query("categories") categories: List<String>,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("base_models") baseModel: String? = null,
        @Query("include_nsfw") includeNSFW: Boolean? = null
    ): Deferred<Response<YoModelsResponse>>

    /**
     * The uuid type allows null, but Retrofit builds a path only from a non-null value, so callers
     * must supply one.
     */
    @GET("v1/models/{uuid}")
    fun getModelByUUID(@Path("uuid") uuid: String?): Deferred<Response<YoModel>>

    /**
     * getUpscalers calls the same path with no filter and reads the result as sampling methods,
     * whereas this method can filter by upscale_type and uses the upscalers model; a null
     * upscaleType is omitted.
     */
    @GET("v1/text_to_image_upscalers")
    fun getUpscalerMethods(
        @Query("upscale_type") upscaleType: String? = null
    ): Deferred<Response<YoUpscalersResponse>>

    @GET("v1/text_to_image_upscalers")
    fun getUpscalers(): Deferred<Response<YoSamplingMethodsResponse>>

    @GET("v1/text_to_image_vae_models")
    fun getVAESettings(): Deferred<Response<YoVAESettingsResponse>>

    /**
     * width defaults to 1200, larger than the 800 used by the model listings.
     */
    @GET("v1/text_to_images/{uuid}")
    fun getImageInfo(
        @Path("uuid") uuid: String?,
        @Query("width") width: Int = 1200
    ): Deferred<Response<YoTextToImage>>

    /**
     * Like and unlike are separate PUT paths with no body, so the outcome is read only from the
     * response status.
     */
    @PUT("v1/models/{uuid}/like")
    fun likeModel(@Path("uuid") uuid: String): Deferred<Response<Unit>>

     @PUT("v1/models/{uuid}/unlike")
     fun unlikeModel(@Path("uuid") uuid: String): Deferred<Response<Unit>>

    /**
     * Top and trending searches take the same paginated request body and return the same paginated
     * response, differing only in path.
     */
    @POST("v1/search/models/top")
    fun getTopModels(@Body requestBody: YoTopModelsPaginatedRequest):
            Deferred<Response<YoPaginatedModelsResponse>>

    @POST("v1/search/models/trending")
    fun getHotModels(
        @Body requestBody: YoTopModelsPaginatedRequest
    ): Deferred<Response<YoPaginatedModelsResponse>>

    @POST("v1/text_to_images/{uuid}")
    fun beginGenerationProcess(
        @Path("uuid") uuid: String?,
        @Body body: YoTextToImageRequest
    ): Deferred<Response<YoImageGenerationProcessStatus>>

    /**
     * Posts to the same path as beginGenerationProcess, but with an untyped Gson JsonObject
     * instead of YoTextToImageRequest.
     */
    @POST("v1/text_to_images/{uuid}")
    fun beginGenerationProcessRaw(
        @Path("uuid") uuid: String?,
        @Body body: JsonObject
    ): Deferred<Response<YoImageGenerationProcessStatus>>

    /**
     * Takes the same YoTextToImageRequest as beginGenerationProcess, so a price can be quoted for
     * exactly the request that would be started.
     */
    @POST("v1/text_to_image_price")
    fun getPriceForGeneration(
        @Body body: YoTextToImageRequest
    ): Deferred<Response<YoGenerationPrice>>

    /**
     * Posts to the cancel sub-path of the uuid used to begin the generation and returns no body.
     */
    @POST("v1/text_to_images/{uuid}/cancel")
    fun cancelGenerationProcess(
        @Path("uuid") uuid: String?
    ): Deferred<Response<Unit>>

    // DELETE with a request body needs the generic @HTTP annotation
    @HTTP(method = "DELETE", path = "v1/text_to_images", hasBody = true)
    fun deleteImages(
        @Body request: YoImagesRemoveRequest
    ): Deferred<Response<Unit>>

    /**
     * Creates a ControlNet process under the uuid the caller supplies and returns no body;
     * getControlNetProcessInfo reads it back from the same path.
     */
    @POST("v1/controlnet_processors/{uuid}")
    fun createControlNetProcess(
        @Path("uuid") uuid: String,
        @Body request: YoControlNetProcessRequest
    ): Deferred<Response<Unit>>

    @GET("v1/controlnet_processors/{uuid}")
    fun getControlNetProcessInfo(
        @Path("uuid") uuid: String
    ): Deferred<Response<YoControlNetProcess>>

    /**
     * include_nsfw is required, while a null model_version_uuid is left out of the query.
     */
    @GET("v1/controlnets/control_types")
    fun getControlNetTypesForModel(
        @Query("include_nsfw") includeNSFW: Boolean,
        @Query("model_version_uuid") modelVersionUUID: String?
    ): Deferred<Response<YoControlTypesResponse>>

}
