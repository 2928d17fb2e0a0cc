/*
 * Prepares the video generation state kept in VideoGenerationManager, working on the IO
 * dispatcher. getState first fetches base models from the repository when storage reports they are
 * needed. It then loads the model list through RequestVideoModelsUseCase when storage asks for it.
 * Finally it returns the stored state as a success. Both steps read and write the same storage,
 * and the base-model step always runs first.
 */
package com.zallelix.yodayo.ui.useCases.aiVideo

import com.zallelix.yodayo.rest.api.imageGeneration.YoImageGenerationRepository
import com.zallelix.yodayo.storages.videoGenerationManager.VideoGenerationManager
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModelsContainer
import com.zallelix.yodayo.ui.model.videoGeneration.UIVideoGenerationState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class RequestVideoGenerationStateUseCase(
    val imageGenerationRepository: YoImageGenerationRepository,
    val modelsUseCase: RequestVideoModelsUseCase,
    val storage: VideoGenerationManager
) {

    suspend fun getState(): UIResultWrapper<UIVideoGenerationState> {
        return withContext(Dispatchers.IO) {
            // The state reference is taken before the checks run, so it shows their results only
            // if they change this same object.
            val state = storage.state

            checkBaseModels()

            storage.state.modelsContainer.apply {

                val checkModelsJob = async { checkModels(this@apply) }

                val modelsResult = checkModelsJob.await()
                if (modelsResult is UIResultWrapper.Error) return@withContext modelsResult

            }

            return@withContext UIResultWrapper.Success(state)
        }
    }

    suspend fun checkModels(modelsContainer: UIImageGeneratorModelsContainer): UIResultWrapper<Boolean> {
        if (storage.needToInitModels()) {
            modelsUseCase.loadModels()

            // After a fresh load, the selected model gets its default version and is handed back
            // to storage.
            modelsContainer.selectedModel?.let {
                it.setupDefaultModelVersion()
                storage.selectModel(it)
            }
        }
        return UIResultWrapper.Success(true)
    }

    private suspend fun checkBaseModels() {
        // Skips the network request when storage already holds base models.
        if (storage.needToInitBaseModels().not()) return
        return when (val result = imageGenerationRepository.getBaseModelsForVideo()) {
            is UIResultWrapper.Success -> {
                storage.saveBaseModels(result.value)
            }
            // A failed base models request is ignored here
            is UIResultWrapper.Error -> {
            }
        }
    }
}
