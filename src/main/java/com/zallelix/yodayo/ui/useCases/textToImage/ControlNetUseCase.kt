/*
 * Prepares ControlNet data for the generation screen and runs ControlNet preprocessing of an input
 * image on the server. getStateData reads the current state from the manager and loads control
 * types for the selected model when it has none. It then returns those types with the settings for
 * the requested section. runProcess uploads the image when needed, creates a process under a new
 * UUID and passes that UUID to getProcessResult, which polls until the server reports an end
 * state. The settings object is changed in place: every return in runProcess clears inProgress,
 * and a successful result is written into it.
 */
package com.zallelix.yodayo.ui.useCases.textToImage

import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.files.YoFileRepository
import com.zallelix.yodayo.rest.api.imageGeneration.YoImageGenerationRepository
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoControlNetProcess
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoControlNetProcessRequest
import com.zallelix.yodayo.rest.api.imageGeneration.model.getFinished
import com.zallelix.yodayo.rest.api.imageGeneration.model.getInProgress
import com.zallelix.yodayo.rest.api.imageGeneration.model.getSuccess
import com.zallelix.yodayo.storages.imageGenerationManager.IGConstants
import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.imageGeneration.UIControlNetTypeSettings
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.screens.generation.controlNet.UIControlNetsData
import kotlinx.coroutines.delay
import java.util.ArrayList
import java.util.UUID

class ControlNetUseCase(
    val localeManager: ImageGenerationManager,
    val imageGenerationRepository: YoImageGenerationRepository,
    val fileRepository: YoFileRepository
) {

    val modelSelectionUseCase = SelectModelUseCase(
        manager = localeManager,
        imageGenerationRepository = imageGenerationRepository
    )

    suspend fun getStateData(firstSection: Boolean, edit: Boolean): UIResultWrapper<UIControlNetsData> {
        val state = localeManager.getCurrentStateForUI()

        val selectedModel = state.modelsContainer.selectedModel
        if (selectedModel?.controlNet?.control_types.isNullOrEmpty() && selectedModel != null) {
            fillControlNetInfoForModel(selectedModel)
        }
        // This runs after the fill, so the check sees freshly loaded ControlNet data.
        modelSelectionUseCase.checkActiveControlNetSettings(state, selectedModel?.controlNet)
        // With no model, or after a failed fetch, the screen gets an empty list of types.
        val controlTypes = selectedModel?.controlNet?.control_types ?: ArrayList()

        return UIResultWrapper.Success(
            UIControlNetsData(
                controlTypes = controlTypes,
                settings = state.controlNet.getSettingsForUI(firstSection)
            )
        )
    }

    private suspend fun fillControlNetInfoForModel(model: UIImageGeneratorModel) {
        // The request uses the user's NSFW preference and the selected version's UUID, which may
        // be null. A failure is ignored and leaves the model unchanged.
        when (val resultWrapper = imageGenerationRepository.getControlTypesForModel(UserLocalManager.includeNSFW(), model.selectedModelVersion?.uuid)) {
            is UIResultWrapper.Success -> {
                model.fillControlNetInfo(resultWrapper.value)
            }
            is UIResultWrapper.Error -> {}
        }
    }

    suspend fun runProcess(
        settings: UIControlNetTypeSettings
    ): UIResultWrapper<UIControlNetTypeSettings> {
        // The image is uploaded only when it has no server UUID yet.
        if (settings.media?.serverUUID.isNullOrEmpty()) {
           val uuid = UUID.randomUUID().toString()
            val request = fileRepository.uploadInputPhotoForImg2Img(
                uuid = uuid,
                file = settings.media!!.byteArray!!,
                mimeType = settings.media!!.mimeType
            )
            if (request is UIResultWrapper.Error) {
                settings.inProgress = false
                return request
            }
            // The UUID made on the client becomes the image's server UUID, so later runs skip the
            // upload and the process request below points at this file.
            settings.media?.updateServerUUID(uuid)
        }
        // When no processing is needed, the call ends here with only the upload done.
        if (!settings.shouldRunProcess) {
            settings.inProgress = false
            return UIResultWrapper.Success(settings)
        }
        // The same UUID is used to create the process and to poll it.
        val processUUID = UUID.randomUUID().toString()
        val processRequest = YoControlNetProcessRequest(
            controlnetProcessorType = settings.controlNetType,
            inputImageUuid = settings.media?.serverUUID,
            module = settings.module
        )
        val processResponse = imageGenerationRepository.createControlNetProcess(processUUID, processRequest)
        if (processResponse is UIResultWrapper.Error) {
            settings.inProgress = false
            return processResponse
        }
        val result = getProcessResult(processUUID)
        when (result) {
            is UIResultWrapper.Error -> {
                settings.inProgress = false
                return result
            }
            is UIResultWrapper.Success -> {
                // A finished process that did not succeed becomes an error carrying its
                // processor_state.
                if (result.value.getSuccess()) {
                    settings.setControlNetProcessResult(result.value)
                    settings.inProgress = false
                    return UIResultWrapper.Success(settings)
                }
                settings.inProgress = false
                return UIResultWrapper.Error(
                    UIError(R.string.image_generation_error, result.value.processor_state)
                )
            }
        }
    }

    // Polls the process every 2 seconds while it is still in progress
    suspend fun getProcessResult(uuid: String): UIResultWrapper<YoControlNetProcess> {
        // The delay comes before every query, including the first, so the server is never polled
        // right after creation.
        delay(IGConstants.CONTROL_NET_STATUS_PULLING_DELAY_IN_MS)
        val response = imageGenerationRepository.getControlNetProcessInfo(uuid)
        when (response) {
            is UIResultWrapper.Error -> return response
            is UIResultWrapper.Success -> {
                if (response.value.getFinished()) {
                    return response
                } else {
                    if (response.value.getInProgress()) {
                        // Each poll that is still in progress calls this method again. Polling
                        // goes on for as long as the server reports that state.
                        return getProcessResult(uuid)
                    } else {
                        // A state that is neither finished nor in progress ends polling with an
                        // error carrying that state.
                        return UIResultWrapper.Error(
                            UIError(R.string.image_generation_error, response.value.processor_state)
                        )
                    }
                }
            }
        }
    }
}
