/*
 * Restores generator settings from a past text-to-image request. It stops the worker, calls
 * generateMore, resolves the model by its uuid, picks the stored model version and hands
 * everything to storage. The model comes from the locally held model container, or from the
 * repository if it is not there.
 */
package com.zallelix.yodayo.ui.useCases.textToImage

import com.zallelix.yodayo.rest.api.imageGeneration.YoImageGenerationRepository
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTextToImage
import com.zallelix.yodayo.services.generationWorker.TextToImageWorkerManager
import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApplySettingsFromHistoryUseCase(
    val workerManager: TextToImageWorkerManager,
    val imageGenerationRepository: YoImageGenerationRepository
) {

    val storage = ImageGenerationManager

    /**
     * Always returns Success(true), even when the model could not be resolved and null is passed
     * on to storage.
     */
    suspend fun apply(textToImage: YoTextToImage, withImage: Boolean = true, applySeedFromTextToImage: Boolean): UIResultWrapper<Boolean> = withContext(Dispatchers.IO) {
        workerManager.stopWorker()
        ImageGenerationManager.generateMore()

        val uuid = textToImage.model_uuid
        // A null model_uuid gives a null model, and a failed fetch also gives null through
        // requestModel.
        val model = storage.getCurrentStateForUI().modelsContainer.getModelByUUID(uuid) ?: uuid?.let { requestModel(it) }

        model?.selectModelVersionByUUID(textToImage.model_version_uuid)
        storage.applyStateFromTextToImage(textToImage, withImage, applySeedFromTextToImage, model)
        UIResultWrapper.Success(true)
    }

    /**
     * Turns a repository error into null, dropping the error details.
     */
    suspend fun requestModel(uuid: String): UIImageGeneratorModel? {
        return when (val resp = imageGenerationRepository.getModel(uuid)) {
            is UIResultWrapper.Success -> {
                UIImageGeneratorModel(resp.value)
            }
            is UIResultWrapper.Error -> null
        }
    }
}
