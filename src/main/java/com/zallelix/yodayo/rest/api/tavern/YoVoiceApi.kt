package com.zallelix.yodayo.rest.api.tavern

import com.zallelix.yodayo.rest.api.tavern.model.YoSpeakersResponse
import com.zallelix.yodayo.rest.api.tavern.model.YoVoiceClone
import com.zallelix.yodayo.rest.api.tavern.model.YoVoiceClonesResponse
import com.zallelix.yodayo.rest.api.tavern.model.YoVoiceCreationPriceResponse
import com.zallelix.yodayo.rest.api.tavern.model.YoVoiceFiltersResponse
import com.zallelix.yodayo.rest.api.tavern.model.YoVoiceSampleTextResponse

import kotlinx.coroutines.Deferred

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Voices for character speech: the built-in speakers and the user's cloned voices. A null path
 * value makes Retrofit fail the call before it is sent.
 */
interface YoVoiceApi {

    /**
     * Pages by the uuid of the last speaker already shown; null starts at the beginning.
     */
    @GET("v1/speakers")
    fun getSpeakers(
        @Query("limit") limit: Int,
        @Query("offset_uuid") offsetUUID: String?
    ): Deferred<Response<YoSpeakersResponse>>

    @GET("v1/speakers/filters")
    fun getSpeakersFilters(): Deferred<Response<YoVoiceFiltersResponse>>

    @GET("v1/voice_clones/price")
    fun getVoiceCreationPrice(): Deferred<Response<YoVoiceCreationPriceResponse>>

    @GET("v1/voice_clones/sample_text")
    fun getTTSSampleText(): Deferred<Response<YoVoiceSampleTextResponse>>

    @GET("v1/users/{uuid}/voice_clones")
    fun getVoiceClones(
        @Path("uuid") userUUID: String?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Deferred<Response<YoVoiceClonesResponse>>

    @DELETE("v1/voice_clones/{uuid}")
    fun deleteVoiceClone(@Path("uuid") uuid: String?): Deferred<Response<Unit>>

    @GET("v1/voice_clones/{uuid}")
    fun getClonedVoice(@Path("uuid") uuid: String?): Deferred<Response<YoVoiceClone>>

    /**
     * The caller picks the uuid and then polls getClonedVoice with it. file is the recording
     * (form part "file"); body is the JSON description of the voice.
     */
    @Multipart
    @POST("v1/voice_clones/{uuid}")
    fun createVoice(
        @Path("uuid") uuid: String?,
        @Part file: MultipartBody.Part,
        @Part("voice") body: RequestBody
    ): Deferred<Response<Unit>>
}
