/*
 * Wraps the video-generation endpoints in suspend functions that run each call through
 * BaseRepository.apiCall on the injected dispatcher and turn its ResultWrapper into a
 * UIResultWrapper. Most methods accept a success only when its body is non-null and otherwise
 * report a base error. Upload and delete ignore the body and map any success to true. Upload also
 * builds a multipart request and, on success, writes the uuid back onto the image object it was
 * given.
 */
package com.zallelix.yodayo.rest.api.aiVideo

import com.google.gson.JsonObject
import com.zallelix.yodayo.rest.api.ApiFactory
import com.zallelix.yodayo.rest.api.BaseRepository
import com.zallelix.yodayo.rest.api.ResultWrapper
import com.zallelix.yodayo.rest.api.aiVideo.model.YoTextToVideo
import com.zallelix.yodayo.rest.api.aiVideo.model.YoTextToVideoRequest
import com.zallelix.yodayo.rest.api.aiVideo.model.YoVideoGenerationUUID
import com.zallelix.yodayo.rest.api.aiVideo.model.YoVideoPaginatedResponse
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoGenerationPrice
import com.zallelix.yodayo.rest.api.search.model.YoPaginatedSearchRequest
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.videoGeneration.UIVideoImageUpload
import com.zallelix.yodayo.yoUtils.getBaseError

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The dispatcher is passed to apiCall, so callers may invoke these functions from any coroutine
 * context; tests can supply a different api and dispatcher.
 */
class YoVideoGenerationRepository(
    val api: YoVideoGenerationApi = ApiFactory.videoGenerationApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    suspend fun getPriceForGeneration(body: JsonObject): UIResultWrapper<YoGenerationPrice> = when (val res = BaseRepository.apiCall(dispatcher) { api.getPrice(body).await() }) {
        is ResultWrapper.Success -> {
            // A successful call whose body is null is still reported as an error, built by
            // getBaseError from the success result.
            res.value?.let { i -> UIResultWrapper.Success(i) }
                ?: UIResultWrapper.Error(res.getBaseError())
        }

        is ResultWrapper.Error -> UIResultWrapper.Error(res.error)
    }

    suspend fun generateVideo(uuid: String, body: YoTextToVideoRequest): UIResultWrapper<YoVideoGenerationUUID> = when (val res = BaseRepository.apiCall(dispatcher) { api.generateVideo(uuid, body).await() }) {
        is ResultWrapper.Success -> {
            res.value?.let { i -> UIResultWrapper.Success(i) }
                ?: UIResultWrapper.Error(res.getBaseError())
        }

        is ResultWrapper.Error -> UIResultWrapper.Error(res.error)
    }

    suspend fun getAiVideo(uuid: String): UIResultWrapper<YoTextToVideo> = when (val res = BaseRepository.apiCall(dispatcher) { api.getVideo(uuid).await() }) {
        is ResultWrapper.Success -> {
            res.value?.let { i -> UIResultWrapper.Success(i) }
                ?: UIResultWrapper.Error(res.getBaseError())
        }

        is ResultWrapper.Error -> UIResultWrapper.Error(res.error)
    }

    /**
     * Same mapping as the single-item calls, applied to a page of results for the given search
     * request.
     */
    suspend fun getAiVideos(body: YoPaginatedSearchRequest): UIResultWrapper<YoVideoPaginatedResponse> =
        when (val res = BaseRepository.apiCall(dispatcher) { api.getVideos(body).await() }) {
            is ResultWrapper.Success -> {
                res.value?.let { i -> UIResultWrapper.Success(i) }
                    ?: UIResultWrapper.Error(res.getBaseError())
            }

            is ResultWrapper.Error -> UIResultWrapper.Error(res.error)
        }

    suspend fun uploadInputImage(uuid: String, image: UIVideoImageUpload) : UIResultWrapper<Boolean> {
        // The file and size must be non-null; a null here throws before apiCall runs, so the
        // exception reaches the caller instead of coming back as a UIResultWrapper.Error.
        val requestFile = image.file!!.asRequestBody(image.mimeType?.toMediaTypeOrNull())
        // The form field is named "img" and carries the file's own name.
        val bodyPart = MultipartBody.Part.createFormData("img", image.file?.name, requestFile)
        // Width and height are sent as plain-text parts holding integers, so a fractional size
        // such as 1023.7 is sent as "1023".
        val width = image.size!!.width.toInt().toString()
            .toRequestBody("text/plain".toMediaTypeOrNull())
        val height = image.size!!.height.toInt().toString()
            .toRequestBody("text/plain".toMediaTypeOrNull())
        return when (val res = BaseRepository.apiCall(dispatcher) { api.uploadPhoto(uuid, bodyPart, width, height).await() }) {
            is ResultWrapper.Success -> {
                // The image records the uuid only after a successful upload, so a failed attempt
                // leaves its earlier value unchanged.
                image.inputImageUUID = uuid
                UIResultWrapper.Success(true)
            }
            is ResultWrapper.Error -> UIResultWrapper.Error(res.error)
        }
    }

    /**
     * Any successful response counts as deleted, whatever its body.
     */
    suspend fun removeVideo(uuid: String): UIResultWrapper<Boolean> = when (val res = BaseRepository.apiCall(dispatcher) { api.deleteVideo(uuid).await() }) {
        is ResultWrapper.Success -> {
            UIResultWrapper.Success(true)
        }

        is ResultWrapper.Error -> UIResultWrapper.Error(res.error)
    }
}
