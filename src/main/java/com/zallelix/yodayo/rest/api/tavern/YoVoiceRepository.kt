/*
 * Wraps the voice endpoints of YoVoiceApi for UI callers. Each method hands one api call to
 * BaseRepository.apiCall with the repository's dispatcher and awaits the value the api returns. It
 * then maps ResultWrapper.Success to UIResultWrapper.Success and ResultWrapper.Error to
 * UIResultWrapper.Error, passing the error through unchanged. The methods share only api and
 * dispatcher and can be called in any order; the upload method also builds the multipart request.
 */
package com.zallelix.yodayo.rest.api.tavern

import com.google.gson.Gson
import com.zallelix.yodayo.rest.api.ApiFactory
import com.zallelix.yodayo.rest.api.BaseRepository
import com.zallelix.yodayo.rest.api.ResultWrapper
import com.zallelix.yodayo.rest.api.tavern.model.YoSpeakersResponse
import com.zallelix.yodayo.rest.api.tavern.model.YoVoiceClone
import com.zallelix.yodayo.rest.api.tavern.model.YoVoiceClonesResponse
import com.zallelix.yodayo.rest.api.tavern.model.YoVoiceCreation
import com.zallelix.yodayo.rest.api.tavern.model.YoVoiceCreationPriceResponse
import com.zallelix.yodayo.rest.api.tavern.model.YoVoiceFiltersResponse
import com.zallelix.yodayo.rest.api.tavern.model.YoVoiceSampleTextResponse
import com.zallelix.yodayo.ui.model.UIResultWrapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/**
 * The defaults take the shared voice api from ApiFactory and the IO dispatcher, and a caller may
 * pass others in their place. The dispatcher is handed to every apiCall this class makes.
 */
class YoVoiceRepository(
    val api: YoVoiceApi = ApiFactory.voiceApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
){
    /**
     * Pages through speakers with a UUID cursor: limit and offsetUUID go to the api unchanged, and
     * the response may be null on success.
     */
    suspend fun getSpeakers(limit: Int, offsetUUID: String?): UIResultWrapper<YoSpeakersResponse?>{
        return when(val result = BaseRepository.apiCall(dispatcher) {api.getSpeakers(limit, offsetUUID).await()}){
            is ResultWrapper.Success -> {
                UIResultWrapper.Success(result.value)
            }

            is ResultWrapper.Error -> {
                UIResultWrapper.Error(result.error)
            }
        }
    }

    /**
     * Fetches the filter options for the speaker list and returns the response as the api gives
     * it.
     */
    suspend fun getSpeakerFilters(): UIResultWrapper<YoVoiceFiltersResponse?>{
        return when(val result = BaseRepository.apiCall(dispatcher) {api.getSpeakersFilters().await()}){
            is ResultWrapper.Success -> {
                UIResultWrapper.Success(result.value)
            }

            is ResultWrapper.Error -> {
                UIResultWrapper.Error(result.error)
            }
        }
    }

    /**
     * Reads the price of creating a voice; this repository does not check or change the value.
     */
    suspend fun getVoiceCreationPrice(): UIResultWrapper<YoVoiceCreationPriceResponse?>{
        return when(val result = BaseRepository.apiCall(dispatcher) {api.getVoiceCreationPrice().await()}){
            is ResultWrapper.Success -> {
                UIResultWrapper.Success(result.value)
            }

            is ResultWrapper.Error -> {
                UIResultWrapper.Error(result.error)
            }
        }
    }

    /**
     * Fetches sample text for text-to-speech and returns it without changes.
     */
    suspend fun getTTSSampleText(): UIResultWrapper<YoVoiceSampleTextResponse?>{
        return when(val result = BaseRepository.apiCall(dispatcher) {api.getTTSSampleText().await()}){
            is ResultWrapper.Success -> {
                UIResultWrapper.Success(result.value)
            }

            is ResultWrapper.Error -> {
                UIResultWrapper.Error(result.error)
            }
        }
    }

    /**
     * Unlike getSpeakers, this list is paged by a numeric offset, and userUUID may be null.
     */
    suspend fun getVoiceClones(userUUID: String?, limit: Int, offset: Int): UIResultWrapper<YoVoiceClonesResponse?>{
        return when(val result = BaseRepository.apiCall(dispatcher) {api.getVoiceClones(userUUID, limit, offset).await()}){
            is ResultWrapper.Success -> {
                UIResultWrapper.Success(result.value)
            }

            is ResultWrapper.Error -> {
                UIResultWrapper.Error(result.error)
            }
        }
    }

    /**
     * Success returns true and drops the response value, so callers learn only that the delete did
     * not fail.
     */
    suspend fun deleteClonedVoice(uuid: String?): UIResultWrapper<Boolean>{
        return when(val result = BaseRepository.apiCall(dispatcher) {api.deleteVoiceClone(uuid).await()}){
            is ResultWrapper.Success -> {
                UIResultWrapper.Success(true)
            }

            is ResultWrapper.Error -> {
                UIResultWrapper.Error(result.error)
            }
        }
    }

    /**
     * Loads a single cloned voice by uuid and returns the response as the api gives it.
     */
    suspend fun getClonedVoice(uuid: String?): UIResultWrapper<YoVoiceClone?>{
        return when(val result = BaseRepository.apiCall(dispatcher) {api.getClonedVoice(uuid).await()}){
            is ResultWrapper.Success -> {
                UIResultWrapper.Success(result.value)
            }

            is ResultWrapper.Error -> {
                UIResultWrapper.Error(result.error)
            }
        }
    }

    /**
     * The audio part and the JSON part are both built inside the block given to apiCall, in the
     * same block that sends the request.
     */
    suspend fun createClonedVoice(uuid: String?, filePath: String?, speaker: YoVoiceCreation?): UIResultWrapper<Boolean>{
        return when(val result = BaseRepository.apiCall(dispatcher) {
            val file: File = File(filePath)
            val fileReqBody: RequestBody =
                file.asRequestBody("audio/mp4".toMediaTypeOrNull())
            val part: MultipartBody.Part =
                MultipartBody.Part.createFormData("file", file.name, fileReqBody)
            // A new Gson serializes the speaker into the second part, sent as application/json. A
            // null speaker serializes to the text "null".
            val json = Gson().toJson(speaker)
            val body = json!!.toRequestBody("application/json".toMediaTypeOrNull())
            api.createVoice(uuid, part, body).await()
        }){
            is ResultWrapper.Success -> {
                // As with delete, success yields true and ignores the response value.
                UIResultWrapper.Success(true)
            }

            is ResultWrapper.Error -> {
                UIResultWrapper.Error(result.error)
            }
        }
    }
}
