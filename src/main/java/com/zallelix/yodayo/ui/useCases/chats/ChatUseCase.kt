/*
 * Wraps the chat repository's create, update, delete, restart, persona, model and lorebook calls
 * so screens receive a UIResultWrapper. Most methods switch to Dispatchers.IO and pass an Error
 * from the repository through unchanged. On success they replace the payload with a value the
 * caller already knows, and some also record the change in TemporaryStorage or
 * ChatSettingsStorage. Restarting and creating with a lorebook chain these calls in sequence, and
 * stop at the first Error.
 */
package com.zallelix.yodayo.ui.useCases.chats

import com.google.gson.JsonObject
import com.zallelix.yodayo.rest.api.chat.YoChatRepository
import com.zallelix.yodayo.rest.api.chat.model.YoChatCreationRequest
import com.zallelix.yodayo.rest.api.chat.model.YoChatLLMModelUpdate
import com.zallelix.yodayo.rest.api.chat.model.YoChatPreview
import com.zallelix.yodayo.rest.api.chat.model.YoChatUserPersonaStateUpdate
import com.zallelix.yodayo.storages.TemporaryStorage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.screens.tavern.chatSettings.ChatSettingsStorage
import com.zallelix.yodayo.ui.screens.tavern.lorebook.apply.LorebookApplyingResult
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatUseCase(
    val chatRepository: YoChatRepository
) {


    /**
     * The deleted id is recorded only after the repository reports success, and only when it is
     * non-null; a failed delete leaves TemporaryStorage untouched.
     */
    suspend fun deleteChat(uuid: String?): UIResultWrapper<Boolean> = withContext(Dispatchers.IO) {
        when(val response = chatRepository.deleteChat(uuid)) {
            is UIResultWrapper.Success -> {
                uuid?.let { TemporaryStorage.addDeletedChat(it) }
                response
            }
            is UIResultWrapper.Error -> response
        }
    }

    suspend fun createdChat(chatName: String? = null, characterUUIDs: List<String?>?): UIResultWrapper<String> = withContext(Dispatchers.IO) {
        // The chat id is generated here before the request, so every call creates a new id, and
        // the repository receives it rather than choosing one.
        val chatUUID = UUID.randomUUID().toString()

        val request = YoChatCreationRequest(chatName, characterUUIDs)
        when (val response = chatRepository.createChat(chatUUID, request)) {
            is UIResultWrapper.Success -> {
                TemporaryStorage.chatCreated(chatUUID)
                // The result carries the locally generated id, not whatever value the repository's
                // Success held.
                UIResultWrapper.Success(chatUUID)
            }
            is UIResultWrapper.Error -> response
        }
    }

    suspend fun updateChat(chatUUID: String, chatName: String?, characterUUIDs: List<String?>?): UIResultWrapper<String> = withContext(Dispatchers.IO) {
        // Updates reuse the creation request shape, so the same name and character list fields are
        // sent as when creating.
        val request = YoChatCreationRequest(chatName, characterUUIDs)
        when (val response = chatRepository.updateChat(chatUUID, request)) {
            is UIResultWrapper.Success -> UIResultWrapper.Success(chatUUID)
            is UIResultWrapper.Error -> response
        }
    }

    suspend fun updateMemoryBox(chatUUID: String?, memoryBoxValue: String?) : UIResultWrapper<Boolean> {
        val properties = JsonObject()
        // Gson stores a null memoryBoxValue as a JSON null under "chat_memory" rather than
        // omitting the key.
        properties.addProperty("chat_memory", memoryBoxValue)
        return updateChatPropertyUseCase(chatUUID, properties)
    }

    suspend fun updateChatPropertyUseCase(chatUUID: String?, properties: JsonObject?) : UIResultWrapper<Boolean> {
        // This runs on the caller's dispatcher because it has no withContext of its own. Any
        // repository success maps to true.
        return when (val response = chatRepository.updateChatProperties(chatUUID, properties)) {
            is UIResultWrapper.Success -> UIResultWrapper.Success(true)
            is UIResultWrapper.Error -> response
        }
    }

    // Restarting deletes the chat and creates a new one with the same characters
    suspend fun restartChat(chatUUID: String?, characterUUIDs: List<String?>?): UIResultWrapper<String> = withContext(Dispatchers.IO) {
        // Deletion comes first, so a failed delete returns its Error and no replacement chat is
        // created.
        val deletingResult = deleteChat(chatUUID)
        if (deletingResult is UIResultWrapper.Error) {
            return@withContext deletingResult
        }
        // The new chat is created without a name, since chatName defaults to null.
        when(val creatingResult = createdChat(characterUUIDs = characterUUIDs)) {
            is UIResultWrapper.Success -> {
                // The link from the old id to the new one is stored only when the old id is
                // non-null.
                chatUUID?.let { TemporaryStorage.addRestartedChat(it, creatingResult.value) }
                creatingResult
            }
            is UIResultWrapper.Error -> creatingResult
        }
    }

    suspend fun updateUserPersona(chatUUID: String?, personaUpdate: YoChatUserPersonaStateUpdate) : UIResultWrapper<YoChatUserPersonaStateUpdate> = withContext(
        Dispatchers.IO) {
        when (val response = chatRepository.updatePersonaStateForChat(chatUUID, personaUpdate)) {

            is UIResultWrapper.Success -> UIResultWrapper.Success(personaUpdate)
            is UIResultWrapper.Error -> response
        }
    }

    suspend fun updateLLMModel(chatUUID: String?, llmModelUpdate: YoChatLLMModelUpdate) : UIResultWrapper<YoChatLLMModelUpdate> = withContext(
        Dispatchers.IO) {
        when (val response = chatRepository.updateLLMModel(chatUUID, llmModelUpdate)) {
            is UIResultWrapper.Success -> UIResultWrapper.Success(llmModelUpdate)
            is UIResultWrapper.Error -> response
        }
    }

    suspend fun getChatByUUID(uuid: String?) : UIResultWrapper<YoChatPreview> = withContext(Dispatchers.IO) {
        when (val response = chatRepository.getChatByUUID( uuid )) {
            is UIResultWrapper.Success -> {
                // As a side effect of a successful fetch, the preview becomes the current chat in
                // ChatSettingsStorage, which later settings screens read.
                ChatSettingsStorage.setCurrentChat( response.value )
                UIResultWrapper.Success(     response.value)
            }
            is UIResultWrapper.Error -> response
        }
    }

    suspend fun applyLorebookToChat(chatUUID: String?, lorebookUUID: String?) : UIResultWrapper<LorebookApplyingResult> = withContext(
        Dispatchers.IO) {
        // A null lorebookUUID sends an empty list. For example, "abc" sends ["abc"], which
        // replaces the chat's lorebooks with just that one.
        when (val response = chatRepository.updateLorebooks(chatUUID, if (lorebookUUID == null) ArrayList() else ArrayList( listOf(lorebookUUID)))) {
            is UIResultWrapper.Success -> UIResultWrapper.Success(LorebookApplyingResult(chatUUID!!))
            is UIResultWrapper.Error -> response
        }
    }

    suspend fun createChatAndApplyLorebook(characterUUID: String?, lorebookUUID: String?) : UIResultWrapper<LorebookApplyingResult> {
        // The single character id is wrapped in a one-element list, which may hold null. If the
        // later lorebook step fails, the chat created here still exists.
        return when (val response = createdChat(characterUUIDs = listOf(characterUUID))) {
            is UIResultWrapper.Success -> {
                applyLorebookToChat(response.value, lorebookUUID)
            }
            is UIResultWrapper.Error -> response
        }
    }
}
