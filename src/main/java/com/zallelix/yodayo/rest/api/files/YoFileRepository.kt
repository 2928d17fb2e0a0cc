/*
 * Wraps the file endpoints of YoFileApi and YoDirectFileApi in suspend functions that return
 * UIResultWrapper values instead of throwing. Network calls go through BaseRepository.apiCall on
 * the injected dispatcher. A ResultWrapper.Success is then mapped to a UI success, often just
 * true, and a ResultWrapper.Error to a UI error carrying its error. Uploads build multipart
 * bodies: the bytes become an "img" part named with a random UUID, and other fields become
 * text/plain parts. Some flows chain calls, such as download-then-upload, or photo upload followed
 * by updatePhoto when a text-to-image UUID is given.
 */
package com.zallelix.yodayo.rest.api.files

import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.ApiFactory
import com.zallelix.yodayo.rest.api.BaseRepository
import com.zallelix.yodayo.rest.api.ResultWrapper
import com.zallelix.yodayo.rest.api.files.model.YoFileUploadResponse
import com.zallelix.yodayo.rest.api.files.model.YoInputImagePromptResponse
import com.zallelix.yodayo.rest.api.files.model.YoPhotoUpdateRequest
import com.zallelix.yodayo.rest.api.files.model.YoVideoFileCreation
import com.zallelix.yodayo.rest.api.files.model.YoVideoSignedUrl
import com.zallelix.yodayo.rest.api.files.model.YoVideoStateChange
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.postCreation.ImportedMediaType
import com.zallelix.yodayo.ui.model.postCreation.UIImportedMedia
import com.zallelix.yodayo.yoUtils.YoUtils
import com.zallelix.yodayo.yoUtils.getBaseError
import java.net.URL
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Each constructor parameter has a default, and passing another replaces it for every call.
 * downloadFile and uploadInputPhotoForImg2Img still switch to Dispatchers.IO directly rather than
 * to the injected dispatcher.
 */
class YoFileRepository(
    val api: YoFileApi = ApiFactory.fileApi,
    val directApi: YoDirectFileApi = ApiFactory.directFileApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    // Returns null when the download fails
    suspend fun downloadFile(url: String): ByteArray? = withContext(Dispatchers.IO) {
        try {
            // Reads the whole response into memory at once, so a large video from
            // downloadVideoAndUploadDirect is fully buffered before upload. Any exception, from a
            // malformed URL to an I/O error, falls through to null.
            URL(url).readBytes()
        } catch (e: Exception) {
            null
        }
    }

    suspend fun updatePhoto(uuid: String, body: YoPhotoUpdateRequest): UIResultWrapper<Boolean> {
        // Suspends for 4000 ms before every request, so each upload that carries a textToImageUUID
        // takes at least that much longer.
        delay(4000)
        val result = BaseRepository.apiCall(dispatcher) {
            api.updatePhoto(uuid, body).await()
        }
        // The response body is discarded; any success maps to true.
        return when(result){
            is ResultWrapper.Success -> UIResultWrapper.Success(true)
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

    suspend fun downloadAndThenUploadPhoto(
        uuid: String,
        photo: String,
        type: String,
        textToImageUUID: String? = null
    ): UIResultWrapper<YoFileUploadResponse> {
        // A failed download ends here with file_upload_error and no upload request is made.
        val file = downloadFile(photo) ?: return UIResultWrapper.Error(UIError(R.string.file_upload_error, null))

        val requestFile = file.toRequestBody("image/*".toMediaTypeOrNull(), 0, file.size)
        val part = MultipartBody.Part.createFormData("img", UUID.randomUUID().toString() + ".jpg", requestFile)
        val requestType = type.toRequestBody("text/plain".toMediaTypeOrNull())
        val textToImageUUIDRequest = textToImageUUID?.toRequestBody("text/plain".toMediaTypeOrNull())

        val result = BaseRepository.apiCall(dispatcher) {
            api.uploadPhoto(uuid, part, requestType, textToImageUUIDRequest).await()
        }

        return when(result){
            is ResultWrapper.Success -> {
                // A success with a null body is still reported to the caller as an error.
                if(result.value != null){
                    // The updatePhoto result is ignored, so its failure does not turn this
                    // upload's success into an error.
                    if (textToImageUUID != null) updatePhoto(uuid, YoPhotoUpdateRequest(textToImageUUID))
                    UIResultWrapper.Success(result.value)
                }else{
                    UIResultWrapper.Error(result.getBaseError())
                }

            }
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

    suspend fun uploadPhotoV2(
        uuid: String,
        file: ByteArray,
        type: String,
        textToImageUUID: String? = null,
        mimeType: String?
    ): UIResultWrapper<YoFileUploadResponse> {

        // For example, "image/png" gives "png", a null mimeType gives "jpg", and "png" with no
        // slash makes get(1) throw, which is caught to give "jpg".
        val ext = try{ (mimeType?.split("/"))?.get(1) ?: "jpg" }catch(ex: Exception){ "jpg" }

        val requestFile = file.toRequestBody(mimeType?.toMediaTypeOrNull(), 0, file.size)
        val part = MultipartBody.Part.createFormData("img", UUID.randomUUID().toString() + "." + ext, requestFile)
        val requestType = type.toRequestBody("text/plain".toMediaTypeOrNull())
        val textToImageUUIDRequest = textToImageUUID?.toRequestBody("text/plain".toMediaTypeOrNull())

        val result = BaseRepository.apiCall(dispatcher) {
            api.uploadPhoto(uuid, part, requestType, textToImageUUIDRequest).await()
        }

        return when(result){
            is ResultWrapper.Success -> {
                if(result.value != null){
                    if (textToImageUUID != null) updatePhoto(uuid, YoPhotoUpdateRequest(textToImageUUID))
                    UIResultWrapper.Success(result.value)
                }else{
                    UIResultWrapper.Error(result.getBaseError())
                }
            }
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

    suspend fun uploadInputPhotoForImg2Img(uuid: String, file: ByteArray, mimeType: String?): UIResultWrapper<Boolean> = withContext(Dispatchers.IO){

        val ext = try{ (mimeType?.split("/"))?.get(1) ?: "jpg" }catch(ex: Exception){ "jpg" }

        val requestFile = file.toRequestBody(mimeType?.toMediaTypeOrNull(), 0, file.size)
        val part = MultipartBody.Part.createFormData("img", UUID.randomUUID().toString() + "." + ext, requestFile)

        val result = BaseRepository.apiCall(dispatcher) {
            // Whatever the endpoint returns is dropped; only success or failure reaches the
            // caller.
            api.getSignedUrlForInputImageV2(uuid, part).await()
        }

        return@withContext when(result){
            is ResultWrapper.Success -> {
                UIResultWrapper.Success(true)
            }
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

    suspend fun getPromptForInputPhoto(uuid: String): UIResultWrapper<YoInputImagePromptResponse?> {

        val result = BaseRepository.apiCall(dispatcher) {
            api.getPromptForInputPhotoByUUID(uuid).await()
        }

        return when(result){
            is ResultWrapper.Success -> {
                // The value may be null and is still passed on as a success.
                UIResultWrapper.Success(result.value)
            }
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

    suspend fun directUploadFile(url: String, fileSize: Int, file: RequestBody): UIResultWrapper<Boolean> {
        val result = BaseRepository.apiCall(dispatcher) {
            // The second argument spans the whole body, for example fileSize 1024 gives "0,1024".
            directApi.uploadFile(url, "0,$fileSize", file).await()
        }

        return when(result){
            is ResultWrapper.Success -> {
                UIResultWrapper.Success(true)
            }
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

    //Character Creator
    suspend fun deleteCharacterPhoto(uuid: String?): UIResultWrapper<Boolean> {
        // Nothing to delete counts as success, without any network call.
        if(uuid.isNullOrEmpty()){
            return UIResultWrapper.Success(true)
        }

        val result = BaseRepository.apiCall(dispatcher) {
            api.deleteCharacterPhoto(uuid).await()
        }

        return when(result){
            is ResultWrapper.Success -> {
                UIResultWrapper.Success(true)
            }
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

    suspend fun uploadCharacterPhoto(
        characterUUID: String?,
        mediaType: ImportedMediaType,
        media: UIImportedMedia
    ): UIResultWrapper<YoFileUploadResponse> {

        val file: ByteArray?
        var imageHeight = 0
        var imageWidth = 0
        // A link takes precedence over byteArray; width and height stay 0 when no dimensions are
        // found.
        if(media.link != null){
            // If this returns a pair such as (800, 600), width is 800 and height 600.
            val dimensions = YoUtils.extractImageSizeFromGoogleUrl(media.link!!)
            if(dimensions != null){
                imageWidth = dimensions.first
                imageHeight = dimensions.second
            }
            file = downloadFile(media.link!!) ?: return UIResultWrapper.Error(UIError(R.string.file_upload_error, null))
        }else{
            if(media.size != null){
                // toInt truncates toward zero, so a width of 1080.7 is sent as 1080.
                imageWidth = media.size!!.width.toInt()
                imageHeight = media.size!!.height.toInt()
            }
            file = media.byteArray
        }

        val ext = try{ (media.mimeType?.split("/"))?.get(1) ?: "jpg" }catch(ex: Exception){ "jpg" }

        val requestFile = file!!.toRequestBody(media.mimeType?.toMediaTypeOrNull() ?: "image/*".toMediaTypeOrNull(), 0, file.size)
        val part = MultipartBody.Part.createFormData("img", UUID.randomUUID().toString() + "." + ext, requestFile)

        // CHARACTER_AVATAR is sent as "thumbnail", CHARACTER_BACKGROUND as "background", and any
        // other type as "character".
        val requestType = when (mediaType){
                ImportedMediaType.CHARACTER_AVATAR -> "thumbnail".toRequestBody("text/plain".toMediaTypeOrNull())
                ImportedMediaType.CHARACTER_BACKGROUND -> "background".toRequestBody("text/plain".toMediaTypeOrNull())
                else -> "character".toRequestBody("text/plain".toMediaTypeOrNull())
        }
        val characterRequest = characterUUID?.toRequestBody("text/plain".toMediaTypeOrNull())

        val width = imageWidth.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val height = imageHeight.toString().toRequestBody("text/plain".toMediaTypeOrNull())

        val result = BaseRepository.apiCall(dispatcher) {
            // The first argument is a fresh random UUID on every call; characterUUID travels
            // separately as a text part and may be null.
            api.uploadCharacterPhoto(UUID.randomUUID().toString(), characterRequest, part, requestType, width, height).await()
        }

        return when(result){
            is ResultWrapper.Success -> {
                if(result.value != null){
                    UIResultWrapper.Success(result.value)
                }else{
                    UIResultWrapper.Error(result.getBaseError())
                }
            }
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

    //Video
    suspend fun createVideoFile(uuid: String, creationData: YoVideoFileCreation): UIResultWrapper<YoVideoSignedUrl?> {

        val result = BaseRepository.apiCall(dispatcher) {
            api.createVideoFile(uuid, creationData).await()
        }

        return when(result){
            is ResultWrapper.Success -> {
                // A null value is still reported as success, so callers must check it.
                UIResultWrapper.Success(result.value)
            }
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

    suspend fun updateVideoFileState(uuid: String, creationData: YoVideoStateChange): UIResultWrapper<Boolean> {

        val result = BaseRepository.apiCall(dispatcher) {
            // Any response body is ignored; success maps to true.
            api.updateVideoFile(uuid, creationData).await()
        }

        return when(result){
            is ResultWrapper.Success -> {
                UIResultWrapper.Success(true)
            }
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

    suspend fun downloadVideoAndUploadDirect(videoURL: String, signedUrl: String): UIResultWrapper<Boolean> {
        // A failed download yields Success(false) rather than an error, so callers can tell it
        // apart from a failed upload, which returns Error.
        val videoFile: ByteArray = downloadFile(videoURL) ?: return UIResultWrapper.Success(false)

        // The body is always labelled video/mp4 and spans the full byte array.
        val requestFile = videoFile.toRequestBody("video/mp4".toMediaTypeOrNull(), 0, videoFile.size)

        return directUploadFile(signedUrl, videoFile.size, requestFile)
    }
}
