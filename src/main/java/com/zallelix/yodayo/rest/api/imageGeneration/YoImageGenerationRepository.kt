/*
 * Runs each image-generation API request through apiCall on one dispatcher and turns the
 * ResultWrapper it returns into the UIResultWrapper that callers consume. Every method awaits a
 * single request. An Error keeps its error, and a Success passes the body through. Most methods
 * also turn a null body into an error built by getBaseError. Action calls such as cancel, delete,
 * like, unlike and ControlNet creation ignore the body and report true or return the request. The
 * class holds no state beyond the api and dispatcher fixed at construction, so its methods can be
 * called in any order and concurrently.
 */
package com.zallelix.yodayo.rest.api.imageGeneration

import com.google.gson.JsonObject
import com.zallelix.yodayo.rest.api.ApiFactory
import com.zallelix.yodayo.rest.api.BaseRepository.apiCall
import com.zallelix.yodayo.rest.api.ResultWrapper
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
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.yoUtils.getBaseError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

/**
 * Both collaborators come from constructor defaults, ApiFactory.imageGenerationApi and
 * Dispatchers.IO, and either can be replaced. The dispatcher is handed to every apiCall below, so
 * swapping it moves all request work to another dispatcher.
 */
class YoImageGenerationRepository(
    val api: YoImageGenerationApi = ApiFactory.imageGenerationApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    /**
     * Unlike most methods here, the result type stays nullable. A Success with a null body becomes
     * UIResultWrapper.Success(null) rather than an error, so callers must handle a null payload.
     */
    suspend fun getBaseModels(): UIResultWrapper<YoBaseModelsResponse?> {
        return when (val baseModels = apiCall(dispatcher) { api.getBaseModels().await() }) {
            is ResultWrapper.Success -> {
                UIResultWrapper.Success(baseModels.value)
            }
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(baseModels.error)
            }
        }
    }

    /**
     * Follows the same nullable pass-through as getBaseModels, but for the video base-model
     * endpoint and its YoVideoBaseModelResponse type.
     */
    suspend fun getBaseModelsForVideo(): UIResultWrapper<YoVideoBaseModelResponse?> {
        return when (val baseModels = apiCall(dispatcher) { api.getBaseModelsForVideo().await() }) {
            is ResultWrapper.Success -> {
                UIResultWrapper.Success(baseModels.value)
            }
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(baseModels.error)
            }
        }
    }

    /**
     * The request object carries the paging values and is forwarded unchanged. A successful call
     * without a body is reported as an error, so a Success always holds a non-null
     * YoPaginatedModelsResponse.
     */
    suspend fun getHotModels(request: YoTopModelsPaginatedRequest): UIResultWrapper<YoPaginatedModelsResponse> {
        return when (val hotModels = apiCall(dispatcher) { api.getHotModels(request).await() }) {
            is ResultWrapper.Success -> {
                // The null check narrows the body to the non-null result type. Without it, a null
                // body would have to surface as Success(null), which the declared type does not
                // allow.
                if(hotModels.value != null) {
                    UIResultWrapper.Success(hotModels.value)
                }else
                    UIResultWrapper.Error(hotModels.getBaseError())
            }
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(hotModels.error)
            }
        }
    }

    /**
     * Mirrors getHotModels exactly, differing only in the endpoint it calls.
     */
    suspend fun getTopModels(request: YoTopModelsPaginatedRequest): UIResultWrapper<YoPaginatedModelsResponse> {
        return when (val topModels = apiCall(dispatcher) { api.getTopModels(request).await() }) {
            is ResultWrapper.Success -> {
                if(topModels.value != null) {
                    UIResultWrapper.Success(topModels.value)
                }else
                    UIResultWrapper.Error(topModels.getBaseError())
            }
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(topModels.error)
            }
        }
    }

    /**
     * This overload filters by model types and categories. featureRankOnly defaults to true, and a
     * caller may pass false or null explicitly to change that filter.
     */
    suspend fun getModels(
        limit: Int,
        offset: Int,
        modelTypes: List<String>,
        categories: List<String>,
        featureRankOnly: Boolean? = true
    ): UIResultWrapper<YoModelsResponse> {
        // Named arguments keep the mapping explicit, because limit and offset appear in a
        // different order here than in the method's own parameter list.
        return when (val models = apiCall(dispatcher) { api.getModelsBaseRequest(
            modelTypes = modelTypes,
            categories = categories,
            limit = limit,
            offset = offset,
            featureRankOnly = featureRankOnly
        ).await() }) {
            is ResultWrapper.Success -> {
                if(models.value != null) {
                    UIResultWrapper.Success(models.value)
                }else
                    UIResultWrapper.Error(models.getBaseError())
            }
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(models.error)
            }
        }
    }

    /**
     * This overload filters by base model and output type instead of by types and categories.
     * baseModel may be null and is forwarded as given.
     */
    suspend fun getModels(
        limit: Int,
        offset: Int,
        baseModel: String?,
        forVideo: Boolean = false
    ): UIResultWrapper<YoModelsResponse> {
        // forVideo picks the outputType. For example, getModels(20, 0, null, true) sends
        // outputType "video", while the default false sends null.
        return when (val models = apiCall(dispatcher) { api.getModels(
            limit = limit,
            offset = offset,
            baseModel = baseModel,
            outputType = if(forVideo) "video" else null
        ).await() }) {
            is ResultWrapper.Success -> {
                if(models.value != null) {
                    UIResultWrapper.Success(models.value)
                }else
                    UIResultWrapper.Error(models.getBaseError())
            }
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(models.error)
            }
        }
    }

    /**
     * The UUID is nullable and forwarded without a check. Any rejection therefore comes back from
     * the API as an Error, not from this method.
     */
    suspend fun getModel(modelUUID: String?): UIResultWrapper<YoModel> {
        return when (val model = apiCall(dispatcher) { api.getModelByUUID(uuid = modelUUID).await() }) {
            is ResultWrapper.Success -> {
                if(model.value != null) {
                    UIResultWrapper.Success(model.value)
                }else
                    UIResultWrapper.Error(model.getBaseError())
            }
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(model.error)
            }
        }
    }

    /**
     * Spells are fetched with the same limit/offset paging and baseModel filter as models, and
     * they come back as a YoModelsResponse. The includeNSFW flag is forwarded to the request.
     */
    suspend fun getSpells(
        includeNSFW: Boolean,
        categories: List<String>,
        limit: Int,
        offset: Int,
        baseModel: String?
    ): UIResultWrapper<YoModelsResponse> {
        return when (val spells = apiCall(dispatcher) { api.getSpells(
            categories = categories,
            limit = limit,
            offset = offset,
            baseModel = baseModel,
            includeNSFW = includeNSFW
        ).await() }) {
            is ResultWrapper.Success -> {
                if(spells.value != null)
                    UIResultWrapper.Success(spells.value)
                else
                    UIResultWrapper.Error(spells.getBaseError())
            }
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(spells.error)
            }
        }
    }

    /**
     * includeNSFW is passed positionally as the only argument, and a null body becomes an error
     * through getBaseError.
     */
    suspend fun getModelCategories(includeNSFW: Boolean): UIResultWrapper<YoModelCategoriesResponse> {
        return when (val categories = apiCall(dispatcher) { api.getModelsCategories(includeNSFW).await() }) {
            is ResultWrapper.Success -> {
                if(categories.value != null)
                    UIResultWrapper.Success(categories.value)
                else
                    UIResultWrapper.Error(categories.getBaseError())
            }
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(categories.error)
            }
        }
    }

    /**
     * type defaults to null, so callers that omit it send the request without a type value.
     */
    suspend fun getUpscalers(type:String?=null): UIResultWrapper<YoUpscalersResponse> {
        return when (val upscalers = apiCall(dispatcher) { api.getUpscalerMethods(type).await() }) {
            is ResultWrapper.Success -> {
                if(upscalers.value != null)
                    UIResultWrapper.Success(upscalers.value)
                else
                    UIResultWrapper.Error(upscalers.getBaseError())
            }
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(upscalers.error)
            }
        }
    }

    /**
     * Takes no parameters; the only outcomes are a non-null response, a getBaseError error, or the
     * API error.
     */
    suspend fun getSamplingMethods(): UIResultWrapper<YoSamplingMethodsResponse> {
        return when (val sampling = apiCall(dispatcher) { api.getSamplingMethods().await()}) {
            is ResultWrapper.Success -> {
                if(sampling.value != null)
                    UIResultWrapper.Success(sampling.value)
                else
                    UIResultWrapper.Error(sampling.getBaseError())
            }
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(sampling.error)
            }
        }
    }

    /**
     * Same shape as getSamplingMethods, for the VAE settings endpoint.
     */
    suspend fun getVAEMethods(): UIResultWrapper<YoVAESettingsResponse> {
        return when (val result = apiCall(dispatcher) { api.getVAESettings().await()}) {
            is ResultWrapper.Success -> {
                if(result.value != null)
                    UIResultWrapper.Success(result.value)
                else
                    UIResultWrapper.Error(result.getBaseError())
            }
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(result.error)
            }
        }
    }

    /**
     * Takes the same YoTextToImageRequest type that beginGenerationProcess submits, so one built
     * request can be priced and then started.
     */
    suspend fun getPriceForGeneration(body: YoTextToImageRequest): UIResultWrapper<YoGenerationPrice> {
        return when (val result = apiCall(dispatcher) { api.getPriceForGeneration(body).await() }) {
            is ResultWrapper.Success -> {
                if (result.value != null) {
                    UIResultWrapper.Success(result.value)
                } else
                    UIResultWrapper.Error(result.getBaseError())
            }
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(result.error)
            }
        }
    }

    /**
     * The uuid and typed body are forwarded together. A successful start must return a status
     * object; otherwise the call is reported as an error.
     */
    suspend fun beginGenerationProcess(uuid:String?,body:YoTextToImageRequest): UIResultWrapper<YoImageGenerationProcessStatus> {
        return when (val process = apiCall(dispatcher) { api.beginGenerationProcess(uuid,body).await() }) {
            is ResultWrapper.Success -> {
                if(process.value != null)
                    UIResultWrapper.Success(process.value)
                else
                    UIResultWrapper.Error(process.getBaseError())
            }
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(process.error)
            }
        }
    }

    /**
     * Sends a raw JsonObject instead of the typed request but returns the same
     * YoImageGenerationProcessStatus. Both start paths therefore feed the same status handling.
     */
    suspend fun beginGenerationRaw(uuid: String?, body: JsonObject): UIResultWrapper<YoImageGenerationProcessStatus> {
        return when (val process = apiCall(dispatcher) { api.beginGenerationProcessRaw(uuid, body).await() }) {
            is ResultWrapper.Success -> {
                if (process.value != null)
                    UIResultWrapper.Success(process.value)
                else
                    UIResultWrapper.Error(process.getBaseError())
            }

            is ResultWrapper.Error -> {
                UIResultWrapper.Error(process.error)
            }
        }
    }


    /**
     * Only the uuid reaches the API call. A missing body becomes an error through getBaseError.
     */
    suspend fun getImageInfo(uuid:String?, injectSpells: Boolean = false): UIResultWrapper<YoTextToImage> {
        return when (val process = apiCall(dispatcher) { api.getImageInfo(uuid).await() }) {
            is ResultWrapper.Success -> {
                if(process.value != null) {
                    UIResultWrapper.Success(process.value)
                }else
                    UIResultWrapper.Error(process.getBaseError())
            }
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(process.error)
            }
        }
    }

    /**
     * Any successful response counts as cancelled, whatever body it carries, so the result is
     * always true on success.
     */
    suspend fun cancelGenerationProcess(uuid:String?): UIResultWrapper<Boolean> {
        return when (val process = apiCall(dispatcher) { api.cancelGenerationProcess(uuid).await() }) {
            is ResultWrapper.Success -> {
                    UIResultWrapper.Success(true)
            }
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(process.error)
            }
        }
    }

    suspend fun getControlTypesForModel(
        includeNSFW: Boolean,
        modelVersionUUID: String?
    ): UIResultWrapper<YoControlTypesResponse> {
        return when (val types = apiCall(dispatcher) { api.getControlNetTypesForModel(includeNSFW,modelVersionUUID).await() }) {
            is ResultWrapper.Success -> {
                if(types.value != null)
                    UIResultWrapper.Success(types.value)
                else
                    UIResultWrapper.Error(types.getBaseError())
            }
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(types.error)
            }
        }
    }

    /**
     * The first argument is fixed at 288 for every call, while offset, limit and lastUUID default
     * to null and are forwarded as given.
     */
    suspend fun getHistory(
        offset: Int? = null,
        limit: Int? = null,
        lastUUID: String? = null
    ): UIResultWrapper<YoImageHistoryResponse> {
        return when (val history = apiCall(dispatcher) { api.getHistory(288, offset, limit, lastUUID).await() }) {
            is ResultWrapper.Success -> {
                // A success also needs text_to_images to be present. A body whose list is null is
                // reported as an error, just like a missing body.
                if (history.value?.text_to_images != null)
                    UIResultWrapper.Success(history.value)
                else
                    UIResultWrapper.Error(history.getBaseError())
            }
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(history.error)
            }
        }
    }

    /**
     * The paged variant takes its paging from the request object but applies the same
     * text_to_images check as getHistory.
     */
    suspend fun getHistoryByPages(request: YoImageGenHistoryRequest): UIResultWrapper<YoImageHistoryResponse> {
        return when (val history = apiCall(dispatcher) { api.getHistoryByPages(request).await() }) {
            is ResultWrapper.Success -> {
                if(history.value?.text_to_images != null)
                    UIResultWrapper.Success(history.value)
                else
                    UIResultWrapper.Error(history.getBaseError())
            }
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(history.error)
            }
        }
    }

    /**
     * On success, the caller's own request object is returned rather than any response body, so
     * the result names the images that were asked to be removed.
     */
    suspend fun deleteImages(request: YoImagesRemoveRequest): UIResultWrapper<YoImagesRemoveRequest> {
        return when (val history = apiCall(dispatcher) { api.deleteImages(request).await() }) {
            is ResultWrapper.Success -> {
                UIResultWrapper.Success(request)
            }
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(history.error)
            }
        }
    }

    /**
     * The ControlNet process is created under the given uuid. The response body is not read, and
     * success is reported as true.
     */
    suspend fun createControlNetProcess(
        uuid: String,
        process: YoControlNetProcessRequest
    ): UIResultWrapper<Boolean> {
        return when (val result = apiCall(dispatcher) { api.createControlNetProcess(uuid, process).await() }) {
            is ResultWrapper.Success -> {
                UIResultWrapper.Success(true)
            }
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(result.error)
            }
        }
    }

    /**
     * Every call first waits four seconds and then fetches once. Callers that poll this method get
     * at least that spacing between requests.
     */
    suspend fun getControlNetProcessInfo(
        uuid: String,
    ): UIResultWrapper<YoControlNetProcess> {
        // delay suspends rather than blocks and runs before apiCall on the caller's context.
        // Cancelling the caller during the wait stops the request from ever being sent.
        delay(4000L)
        return when (val result = apiCall(dispatcher) { api.getControlNetProcessInfo(
            uuid
        ).await() }) {
            is ResultWrapper.Success -> {
                if(result.value != null) {
                    UIResultWrapper.Success(result.value)
                }else
                    UIResultWrapper.Error(result.getBaseError())
            }
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(result.error)
            }
        }
    }

    /**
     * Liking a model reports true on any successful response and ignores the body.
     */
    suspend fun like(modelUUID: String): UIResultWrapper<Boolean> {
        return when (val result = apiCall(dispatcher) { api.likeModel(modelUUID).await() }) {
            is ResultWrapper.Success -> {
                UIResultWrapper.Success(true)
            }

            is ResultWrapper.Error -> {
                UIResultWrapper.Error(result.error)
            }
        }
    }

    /**
     * Unliking behaves like like, against the unlike endpoint.
     */
    suspend fun unlike(modelUUID: String): UIResultWrapper<Boolean> {
        return when (val result = apiCall(dispatcher) { api.unlikeModel(modelUUID).await() }) {
            is ResultWrapper.Success -> {
                UIResultWrapper.Success(true)
            }

            is ResultWrapper.Error -> {
                UIResultWrapper.Error(result.error)
            }
        }
    }
}
