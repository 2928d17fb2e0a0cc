/*
 * Declares the chat REST endpoints as a Retrofit interface covering chats, messages, linked
 * lorebooks, image-in-chat settings, voice pricing, user personas and character presets. Every
 * method returns Deferred<Response<T>>, so the Retrofit instance needs a call adapter that
 * produces Deferred, and HTTP error statuses arrive as a non-successful Response rather than as an
 * exception. Nullable @Query arguments are left out of the URL when null. getChats and getMessages
 * page by an offset_uuid cursor, while getRecentChats and getLorebookEntries page by a numeric
 * offset. Several chat updates share PUT v1/chats/{uuid} and differ only in the body type they
 * send.
 */
package com.zallelix.yodayo.rest.api.chat

import com.google.gson.JsonObject
import com.zallelix.yodayo.rest.api.chat.model.YoChatConfigRequest
import com.zallelix.yodayo.rest.api.chat.model.YoChatCreationRequest
import com.zallelix.yodayo.rest.api.chat.model.YoChatLLMModelUpdate
import com.zallelix.yodayo.rest.api.chat.model.YoChatLorebookApply
import com.zallelix.yodayo.rest.api.chat.model.YoChatMessagesResponse
import com.zallelix.yodayo.rest.api.chat.model.YoChatPresetCreation
import com.zallelix.yodayo.rest.api.chat.model.YoChatPreview
import com.zallelix.yodayo.rest.api.chat.model.YoChatUserPersonaStateUpdate
import com.zallelix.yodayo.rest.api.chat.model.YoChatsResponse
import com.zallelix.yodayo.rest.api.chat.model.YoEditChatMessageRequest
import com.zallelix.yodayo.rest.api.lorebook.model.YoLorebookEntry
import com.zallelix.yodayo.rest.api.lorebook.model.YoLorebookPreview
import com.zallelix.yodayo.rest.api.chat.model.YoPersonaUpdate
import com.zallelix.yodayo.rest.api.chat.model.YoSelectMessageRequest
import com.zallelix.yodayo.rest.api.chat.model.YoVoiceCostResponse
import com.zallelix.yodayo.rest.api.chat.model.imageInChat.YoChatImageSettingsRequest
import com.zallelix.yodayo.rest.api.chat.model.imageInChat.YoChatImageSettingsResponse
import com.zallelix.yodayo.rest.api.chat.model.imageInChat.YoChatImageTypesResponse

import java.util.ArrayList

import kotlin.Unit

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface YoChatApi {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, while the other paths
     * here resolve relative to the base URL's path. The JsonObject body lets the caller send any
     * set of fields.
     */
    @PUT("/v1/chats/{chat_uuid}/characters/{character_uuid}")
    fun updateCharacterPropertiesInChat(
        @Path("chat_uuid") chatUUID: String,
        @Path("character_uuid") character_uuid: String,
        @Body body: JsonObject ): Deferred<Response<Unit>>

    /**
     * Same endpoint as updateChat, updatePersonaForChat, updateLLMModel and updateLorebooks. Only
     * this variant takes an untyped JsonObject, so the caller builds the field set by hand.
     */
    @PUT("v1/chats/{uuid}")
    fun updateChatProperties(
        @Path("uuid") chatUUID: String,
        @Body body: JsonObject): Deferred<Response<Unit>>


    /**
     * The caller supplies the new chat's UUID in the path, so the id is chosen before the chat
     * exists. The same request type is reused by the PUT in updateChat.
     */
    @POST("v1/chats/{uuid}")
    fun createChat(
        @Path("uuid") chatUUID: String,
        @Body body: YoChatCreationRequest): Deferred<Response<Unit>>

    @PUT("v1/chats/{uuid}")
    fun updateChat(
        @Path("uuid") chatUUID: String,
        @Body body: YoChatCreationRequest): Deferred<Response<Unit>>

    /**
     * There is no response body, so success can be judged only from the status code.
     */
    @DELETE("v1/chats/{uuid}")
    fun deleteChat(
        @Path("uuid") chatUUID: String): Deferred<Response<Unit>>

    /**
     * Configs go to their own sub-resource instead of the shared PUT on the chat itself.
     */
    @PUT("v1/chats/{uuid}/configs")
    fun updateChatConfig(
        @Path("uuid") chatUUID: String,
        @Body body: YoChatConfigRequest
    ): Deferred<Response<Unit>>


    // History
    @GET("v1/chats")
    fun getChats(@Query("thumbnail_width") thumbnailWidth: Int = 432,
                 @Query("limit") limit: Int?,
                 @Query("offset_uuid") offsetUUID: String?): Deferred<Response<YoChatsResponse>>

    /**
     * Path values are URL-encoded by Retrofit, so a UUID containing a slash is sent as %2F.
     */
    @GET("v1/chats/{uuid}")
    fun getChatByUUID(@Path("uuid") chatUUID: String): Deferred<Response<YoChatPreview>>


    // LINKED LOREBOOKS:
    @GET("v1/lorebooks/{uuid}")
    fun getLorebook(@Path("uuid") lorebookUUID: String,
                 @Query("thumbnail_width") thumbnailWidth: Int = 1920): Deferred<Response<YoLorebookPreview>>

    /**
     * Offset paging: with the default limit of 50, the second page is offset=50 and the third
     * offset=100.
     */
    @GET("v1/lorebooks/{uuid}/entries")
    fun getLorebookEntries(@Path("uuid") lorebookUUID: String,
                           @Query("limit") limit: Int = 50,
                           @Query("offset") offset: Int = 0): Deferred<Response<ArrayList<YoLorebookEntry>>>

    /**
     * Unlike getChats, this pages by a numeric offset; a null limit or offset is omitted and the
     * server default applies.
     */
    @GET("v1/chats/recent")
    fun getRecentChats(@Query("thumbnail_width") thumbnailWidth: Int = 432,
                 @Query("limit") limit: Int?,
                 @Query("offset") offset: Int?): Deferred<Response<YoChatsResponse>>

    // Messages
    @GET("v1/chats/{uuid}/messages")
    fun getMessages(
        @Path("uuid") chatUUID: String,
        @Query("limit") limit: Int?,
        @Query("offset_uuid") offsetUUID: String?): Deferred<Response<YoChatMessagesResponse>>

    /**
     * Messages are addressed by their own UUID, without the chat UUID.
     */
    @PUT("v1/messages/{uuid}")
    fun editMessage(
        @Path("uuid") messageUUID: String,
        @Body body: YoEditChatMessageRequest): Deferred<Response<Unit>>

    /**
     * The Kotlin parameter includeNested is sent as the query include_following, serialized as
     * true or false.
     */
    @DELETE("v1/messages/{uuid}")
    fun deleteMessage(
        @Path("uuid") messageUUID: String,
        @Query("include_following") includeNested: Boolean): Deferred<Response<Unit>>

    /**
     * The selection is sent in the request body rather than as a query parameter.
     */
    @PUT("v1/messages/{uuid}/select")
    fun selectMessage(
        @Path("uuid") messageUUID: String,
        @Body body: YoSelectMessageRequest): Deferred<Response<Unit>>

    /**
     * Persona state travels through the shared chat PUT, with YoChatUserPersonaStateUpdate as the
     * body.
     */
    @PUT("v1/chats/{uuid}")
    fun updatePersonaForChat(
        @Path("uuid") chatUUID: String,
        @Body body: YoChatUserPersonaStateUpdate): Deferred<Response<Unit>>

    // CHAT SETTINGS:

    @PUT("v1/chats/{uuid}")
    fun updateLLMModel(
        @Path("uuid") chatUUID: String,
        @Body body: YoChatLLMModelUpdate): Deferred<Response<Unit>>

    /**
     * Replaces the chat's lorebooks with the given ones; an empty list clears them.
     */
    @PUT("v1/chats/{uuid}")
    fun updateLorebooks(
        @Path("uuid") chatUUID: String,
        @Body body: YoChatLorebookApply): Deferred<Response<Unit>>

    /**
     * Takes no arguments; the available types do not depend on a chat.
     */
    @GET("v1/chats/image_request_types")
    fun getImageRequestTypes(
    ): Deferred<Response<YoChatImageTypesResponse>>

    /**
     * Despite the get prefix, this is a POST whose body carries the settings request and whose
     * response returns the settings.
     */
    @POST("v1/chats/{uuid}/image_request_settings")
    fun getImageSettings(
        @Path("uuid") chatUUID: String,
        @Body body: YoChatImageSettingsRequest,
    ): Deferred<Response<YoChatImageSettingsResponse>>

    @POST("v1/tts_price")
    fun getPriceForVoice(): Deferred<Response<YoVoiceCostResponse>>

    // PERSONAS:
    @POST("v1/user_personas/{uuid}")
    fun createPersona(@Path("uuid") personaUUID: String,
                      @Body request: YoPersonaUpdate): Deferred<Response<Unit>>

    /**
     * Same body type as createPersona; POST creates under a caller-chosen UUID, and PUT updates
     * it.
     */
    @PUT("v1/user_personas/{uuid}")
    fun updatePersona(@Path("uuid") personaUUID: String,
                      @Body request: YoPersonaUpdate): Deferred<Response<Unit>>

    @DELETE("v1/user_personas/{uuid}")
    fun deletePersona(@Path("uuid") personaUUID: String): Deferred<Response<Unit>>

    /**
     * Presets are stored under character_configs, with the UUID chosen by the caller.
     */
    @POST("v1/character_configs/{uuid}")
    fun createPreset(@Path("uuid") presetUUID: String,
                     @Body body: YoChatPresetCreation): Deferred<Response<Unit>>

    @PUT("v1/character_configs/{uuid}")
    fun editPreset(@Path("uuid") presetUUID: String,
                     @Body body: YoChatPresetCreation): Deferred<Response<Unit>>

    /**
     * Returns no body; check the Response status to confirm deletion.
     */
    @DELETE("v1/character_configs/{uuid}")
    fun deletePreset(@Path("uuid") presetUUID: String): Deferred<Response<Unit>>
}
