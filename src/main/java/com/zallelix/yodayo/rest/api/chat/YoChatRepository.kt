/*
 * Suspend wrappers around the chat API for chats, messages, image and voice settings, personas and
 * presets. Each wrapper turns the ResultWrapper from BaseRepository into a UIResultWrapper through
 * one of three helpers. done and unit report only whether the call succeeded, while value demands
 * a body. The two image calls bypass the helpers and pass a possibly null body through. The
 * repository holds no mutable state, only the api and dispatcher given at construction.
 */
package com.zallelix.yodayo.rest.api.chat

import com.google.gson.JsonObject
import com.zallelix.yodayo.rest.api.ApiFactory
import com.zallelix.yodayo.rest.api.BaseRepository
import com.zallelix.yodayo.rest.api.ResultWrapper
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
import com.zallelix.yodayo.rest.api.chat.model.YoPersonaUpdate
import com.zallelix.yodayo.rest.api.chat.model.YoSelectMessageRequest
import com.zallelix.yodayo.rest.api.chat.model.YoVoiceCostResponse
import com.zallelix.yodayo.rest.api.chat.model.imageInChat.YoChatImageSettingsRequest
import com.zallelix.yodayo.rest.api.chat.model.imageInChat.YoChatImageSettingsResponse
import com.zallelix.yodayo.rest.api.chat.model.imageInChat.YoChatImageTypesResponse
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.yoUtils.getBaseError

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Every call runs through BaseRepository.apiCall on the dispatcher, IO by default. An id or body
 * that is null can't make a request: it fails inside apiCall and comes back as an Error like any
 * call that could not be sent.
 */
class YoChatRepository(
    val api: YoChatApi = ApiFactory.chatApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    // CHATS

    suspend fun createChat(chatUUID: String, request: YoChatCreationRequest): UIResultWrapper<Boolean> =
        done(BaseRepository.apiCall(dispatcher) { api.createChat(chatUUID, request).await() })

    /**
     * For example, a null chatUUID throws a NullPointerException inside the lambda. apiCall
     * catches it like any Exception and returns UIError(0, Connection_error, null), exactly what a
     * dropped connection gives.
     */
    suspend fun updateChat(chatUUID: String?, request: YoChatCreationRequest): UIResultWrapper<Boolean> =
        done(BaseRepository.apiCall(dispatcher) { api.updateChat(chatUUID!!, request).await() })

    /**
     * Success(true) never turns into false: a refused delete arrives as an Error carrying the
     * server's status and parsed error body.
     */
    suspend fun deleteChat(uuid: String?): UIResultWrapper<Boolean> =
        done(BaseRepository.apiCall(dispatcher) { api.deleteChat(uuid!!).await() })

    /**
     * A non-2xx status keeps its code in the UIError, so callers can tell a server refusal from a
     * transport failure, which has code 0.
     */
    suspend fun getChatByUUID(uuid: String?): UIResultWrapper<YoChatPreview> =
        value(BaseRepository.apiCall(dispatcher) { api.getChatByUUID(uuid!!).await() })

    /**
     * Cursor paging: offsetUUID is the last chat of the previous page.
     */
    suspend fun getChats(limit: Int?, offsetUUID: String?): UIResultWrapper<YoChatsResponse> =
        value(BaseRepository.apiCall(dispatcher) { api.getChats(limit = limit, offsetUUID = offsetUUID).await() })

    /**
     * Pages by a numeric offset rather than the UUID cursor that getChats uses. Both values are
     * passed through unchanged, null included.
     */
    suspend fun getRecentChats(limit: Int?, offset: Int?): UIResultWrapper<YoChatsResponse> =
        value(BaseRepository.apiCall(dispatcher) { api.getRecentChats(limit = limit, offset = offset).await() })

    /**
     * Sends only the keys set on properties.
     */
    suspend fun updateChatProperties(chatUUID: String?, properties: JsonObject?): UIResultWrapper<Unit> =
        unit(BaseRepository.apiCall(dispatcher) { api.updateChatProperties(chatUUID!!, properties!!).await() })

    /**
     * Only chatUUID is force-unwrapped. characterUUID and body are non-null types, so the
     * compiler, not apiCall, rejects nulls for them.
     */
    suspend fun updateCharacterProperties(chatUUID: String?, characterUUID: String, body: JsonObject): UIResultWrapper<Unit> =
        unit(BaseRepository.apiCall(dispatcher) { api.updateCharacterPropertiesInChat(chatUUID!!, characterUUID, body).await() })

    /**
     * Both arguments are unwrapped with !!, so a null in either ends as the code-0 Error traced at
     * updateChat.
     */
    suspend fun updatePersonaStateForChat(chatUUID: String?, update: YoChatUserPersonaStateUpdate?): UIResultWrapper<Boolean> =
        done(BaseRepository.apiCall(dispatcher) { api.updatePersonaForChat(chatUUID!!, update!!).await() })

    /**
     * Same pattern as updatePersonaStateForChat: a null update never reaches the server and comes
     * back as the code-0 Error.
     */
    suspend fun updateLLMModel(chatUUID: String?, update: YoChatLLMModelUpdate?): UIResultWrapper<Boolean> =
        done(BaseRepository.apiCall(dispatcher) { api.updateLLMModel(chatUUID!!, update!!).await() })

    /**
     * Both parameters are non-null types, so this call never takes the null-id path that most
     * other calls here can.
     */
    suspend fun updateChatConfig(chatUUID: String, config: YoChatConfigRequest): UIResultWrapper<Boolean> =
        done(BaseRepository.apiCall(dispatcher) { api.updateChatConfig(chatUUID, config).await() })

    /**
     * The UUID list is wrapped in YoChatLorebookApply before sending. An empty list is sent as it
     * is, not skipped.
     */
    suspend fun updateLorebooks(chatUUID: String?, lorebookUUIDs: ArrayList<String>): UIResultWrapper<Boolean> =
        done(BaseRepository.apiCall(dispatcher) { api.updateLorebooks(chatUUID!!, YoChatLorebookApply(lorebookUUIDs)).await() })

    /**
     * Through value, an empty entry list is still a Success, since only a null body becomes an
     * Error.
     */
    suspend fun getLorebookEntries(lorebookUUID: String?): UIResultWrapper<List<YoLorebookEntry>> =
        value(BaseRepository.apiCall(dispatcher) { api.getLorebookEntries(lorebookUUID!!).await() })

    // MESSAGES

    /**
     * Cursor paging: offsetUUID is the oldest message already loaded.
     */
    suspend fun getMessages(chatUUID: String?, limit: Int?, offsetUUID: String?): UIResultWrapper<YoChatMessagesResponse> =
        value(BaseRepository.apiCall(dispatcher) { api.getMessages(chatUUID!!, limit, offsetUUID).await() })

    /**
     * messageUUID is the only nullable input. The edit body is a non-null type and is passed on
     * unchanged.
     */
    suspend fun editMessage(messageUUID: String?, body: YoEditChatMessageRequest): UIResultWrapper<Boolean> =
        done(BaseRepository.apiCall(dispatcher) { api.editMessage(messageUUID!!, body).await() })

    /**
     * With includeNested, the messages after this one are deleted too.
     */
    suspend fun deleteMessage(messageUUID: String?, includeNested: Boolean): UIResultWrapper<Boolean> =
        done(BaseRepository.apiCall(dispatcher) { api.deleteMessage(messageUUID!!, includeNested).await() })

    /**
     * Same shape as editMessage: a 2xx gives Success(true), and a refusal keeps the server's
     * status and error body.
     */
    suspend fun selectMessage(messageUUID: String?, body: YoSelectMessageRequest): UIResultWrapper<Boolean> =
        done(BaseRepository.apiCall(dispatcher) { api.selectMessage(messageUUID!!, body).await() })

    // IMAGES AND VOICE

    /**
     * The body is passed on as it is, so a Success may hold null.
     */
    suspend fun getImageRequestTypes(): UIResultWrapper<YoChatImageTypesResponse?> =
        when (val result = BaseRepository.apiCall(dispatcher) { api.getImageRequestTypes().await() }) {
            is ResultWrapper.Success -> UIResultWrapper.Success(result.value)
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }

    /**
     * The body is passed on as it is, so a Success may hold null.
     */
    suspend fun getImageSettings(chatUUID: String, request: YoChatImageSettingsRequest): UIResultWrapper<YoChatImageSettingsResponse?> =
        when (val result = BaseRepository.apiCall(dispatcher) { api.getImageSettings(chatUUID, request).await() }) {
            is ResultWrapper.Success -> UIResultWrapper.Success(result.value)
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }

    /**
     * Takes no arguments, so it can fail only through a non-2xx status, a transport error or a
     * missing body.
     */
    suspend fun getPriceForVoice(): UIResultWrapper<YoVoiceCostResponse> =
        value(BaseRepository.apiCall(dispatcher) { api.getPriceForVoice().await() })

    // PERSONAS

    suspend fun createPersona(uuid: String, body: YoPersonaUpdate): UIResultWrapper<Boolean> =
        done(BaseRepository.apiCall(dispatcher) { api.createPersona(uuid, body).await() })

    /**
     * Unlike createPersona, the uuid is nullable here and unwrapped inside apiCall.
     */
    suspend fun updatePersona(uuid: String?, body: YoPersonaUpdate): UIResultWrapper<Boolean> =
        done(BaseRepository.apiCall(dispatcher) { api.updatePersona(uuid!!, body).await() })

    suspend fun deletePersona(uuid: String?): UIResultWrapper<Boolean> =
        done(BaseRepository.apiCall(dispatcher) { api.deletePersona(uuid!!).await() })

    // PRESETS

    suspend fun createPreset(uuid: String, body: YoChatPresetCreation): UIResultWrapper<Boolean> =
        done(BaseRepository.apiCall(dispatcher) { api.createPreset(uuid, body).await() })

    /**
     * The uuid is non-null, unlike in deletePreset, so the null-id Error can't arise here.
     */
    suspend fun editPreset(uuid: String, body: YoChatPresetCreation): UIResultWrapper<Boolean> =
        done(BaseRepository.apiCall(dispatcher) { api.editPreset(uuid, body).await() })

    suspend fun deletePreset(uuid: String?): UIResultWrapper<Boolean> =
        done(BaseRepository.apiCall(dispatcher) { api.deletePreset(uuid!!).await() })

    /**
     * Any success counts; the body is not read.
     */
    private fun done(result: ResultWrapper<*>): UIResultWrapper<Boolean> = when (result) {
        is ResultWrapper.Success -> UIResultWrapper.Success(true)
        is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
    }

    /**
     * Works like done but yields Unit. updateChatProperties and updateCharacterProperties use it.
     */
    private fun unit(result: ResultWrapper<*>): UIResultWrapper<Unit> = when (result) {
        is ResultWrapper.Success -> UIResultWrapper.Success(Unit)
        is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
    }

    /**
     * A success without a body is reported as an error, so a Success always holds a value.
     */
    private fun <T> value(result: ResultWrapper<T>): UIResultWrapper<T> = when (result) {
        is ResultWrapper.Success -> result.value?.let { UIResultWrapper.Success(it) }
            ?: UIResultWrapper.Error(result.getBaseError())
        is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
    }
}
