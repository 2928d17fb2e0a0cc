/*
 * Wraps the chat and image-generation repositories to list chat image request types, load the
 * settings for one type into the local generation manager, and start a generation from the
 * manager's current state. Image types are cached in the manager: they are served from it when
 * present and otherwise fetched and saved first. Loading settings makes sure base models are
 * cached, then fetches the type's settings, then the model they name. Only when both of those
 * requests succeed are the results applied to the manager. generateImage builds its request from
 * whatever the manager holds at that moment.
 */
package com.zallelix.yodayo.ui.useCases.chats

import com.zallelix.yodayo.rest.api.chat.YoChatRepository
import com.zallelix.yodayo.rest.api.chat.model.imageInChat.YoChatImageSettingsRequest
import com.zallelix.yodayo.rest.api.chat.model.imageInChat.YoChatImageType
import com.zallelix.yodayo.rest.api.imageGeneration.YoImageGenerationRepository
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.screens.tavern.imageGen.ChatImageGenerationLocalManager
import com.zallelix.yodayo.ui.screens.tavern.imageGen.UIChatGenerationState
import java.util.UUID

/**
 * manager defaults to the ChatImageGenerationLocalManager object itself, while base models are
 * always read from and saved to that object directly rather than through manager.
 */
class ImageInChatUseCase(
    val imageGenerationRepository: YoImageGenerationRepository,
    val chatRepository: YoChatRepository,
    val manager: ChatImageGenerationLocalManager = ChatImageGenerationLocalManager
) {

    suspend fun getImagesTypes(): UIResultWrapper<ArrayList<YoChatImageType>> {
        val localTypes = manager.imagesTypes
        // A new list is returned, so a caller that changes it does not touch the cached
        // collection.
        if (localTypes.isNotEmpty()) return UIResultWrapper.Success(ArrayList(localTypes))

        return when (val result = chatRepository.getImageRequestTypes()) {
            is UIResultWrapper.Success -> {
                // A null body is saved as an empty list, and because the cache check uses
                // isNotEmpty, the next call fetches again.
                val tmp = result.value?.image_request_types ?: ArrayList()
                manager.saveAvailableImagesType(tmp)
                // Returns what the manager holds after saving, not the raw response list.
                UIResultWrapper.Success(ArrayList(manager.imagesTypes))
            }

            is UIResultWrapper.Error -> result
        }
    }

    fun getImagesTypesSync() = ArrayList(manager.imagesTypes)

    fun hasImageTypes(): Boolean {
        return manager.imagesTypes.isNotEmpty()
    }

    /**
     * Failures are ignored, so base models stay empty and are requested again on the next settings
     * load.
     */
    private suspend fun requestBaseModels() {
        when (val result = imageGenerationRepository.getBaseModels()) {
            is UIResultWrapper.Success ->  {
                ChatImageGenerationLocalManager.saveBaseModels(result.value)
            }

            else -> {}
        }
    }

    suspend fun getImageSettingsForImageType(chatUUID: String, imageType: String): UIResultWrapper<UIChatGenerationState> {
        val baseModelsIsEmpty = ChatImageGenerationLocalManager.baseModels.isEmpty()
        // A failed base model request does not stop the settings request below.
        if (baseModelsIsEmpty) requestBaseModels()

        val requestBody = YoChatImageSettingsRequest(imageType)
        when (val typeSettingResult = chatRepository.getImageSettings(chatUUID, requestBody)) {
            is UIResultWrapper.Success -> {
                val typeSettings = typeSettingResult.value
                // modelID is null when the settings body or its image_model is null, and it is
                // passed to getModel unchanged.
                val modelID = typeSettings?.image_model?.uuid
                when(val modelResult = imageGenerationRepository.getModel(modelID)) {
                    is UIResultWrapper.Success -> {
                        // The manager changes only here, so on either error it keeps its previous
                        // settings.
                        manager.applyImageSettingsFromSelectedType(imageType, typeSettingResult.value, modelResult.value)
                        return UIResultWrapper.Success(manager.getStateForUI())
                    }
                    is UIResultWrapper.Error -> return modelResult
                }
            }

            is UIResultWrapper.Error -> return typeSettingResult
        }
    }

    suspend fun generateImage(chatUUID: String): UIResultWrapper<String> {
        // Each call makes a fresh ID, which is sent with the request and returned on success so
        // the caller can refer to this generation.
        val correlationID = UUID.randomUUID().toString()
        val requestBody = manager.getTextToImageForRequest(chatUUID)

        return when (
            val result = imageGenerationRepository.beginGenerationProcess(correlationID, requestBody)
        ) {
            is UIResultWrapper.Success -> {
                UIResultWrapper.Success(correlationID)
            }

            is UIResultWrapper.Error -> result
        }
    }
}
