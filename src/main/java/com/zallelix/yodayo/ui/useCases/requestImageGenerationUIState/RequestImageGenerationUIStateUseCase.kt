/*
 * Prepares the state for the image generation screen. It reads the current UI structure from
 * ImageGenerationManager, checks spells and models in parallel, and refreshes credits when the
 * structure asks for it or the caller forces it. It then applies any pending history settings and
 * starts background fetches of upscalers, sampling methods, VAE methods and base models when some
 * of those lists are missing. Finally it reloads the generated image's info if needed. The first
 * Error from the spells check, the models check or the credits request is returned at once, and
 * every later failure is ignored.
 */
package com.zallelix.yodayo.ui.useCases.requestImageGenerationUIState

import com.zallelix.yodayo.rest.api.imageGeneration.YoImageGenerationRepository
import com.zallelix.yodayo.services.generationWorker.TextToImageWorkerManager
import com.zallelix.yodayo.storages.TemporaryStorage
import com.zallelix.yodayo.storages.imageGenerationManager.IGUiStateStructure
import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.storages.imageGenerationManager.hasGeneratedImage
import com.zallelix.yodayo.storages.imageGenerationManager.model.hasSamplingMethods
import com.zallelix.yodayo.storages.imageGenerationManager.model.hasUpscalers
import com.zallelix.yodayo.storages.imageGenerationManager.model.hasVAEMethods
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModelsContainer
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorSpellsContainer
import com.zallelix.yodayo.ui.screens.tavern.imageGen.ChatImageGenerationLocalManager
import com.zallelix.yodayo.ui.useCases.credits.RequestRemainingCreditsUseCase
import com.zallelix.yodayo.ui.useCases.textToImage.ApplySettingsFromHistoryUseCase
import com.zallelix.yodayo.ui.useCases.textToImage.RequestLoraModelsUseCase
import com.zallelix.yodayo.ui.useCases.textToImage.SelectModelUseCase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Holds the use cases and storage that request() and its helpers share. When workerManager is
 * null, pending history settings are thrown away without being applied.
 */
class RequestImageGenerationUIStateUseCase(
    val selectModelUseCase: SelectModelUseCase,
    val modelsUseCase: RequestLoraModelsUseCase,
    val workerManager: TextToImageWorkerManager?,
    val storage: ImageGenerationManager
) {

    /**
     * One repository per use case instance, used by every helper and passed on to
     * ApplySettingsFromHistoryUseCase.
     */
    private val genRepository = YoImageGenerationRepository()
    /**
     * Runs on Dispatchers.IO. Each Success path returns the structure object read at the start,
     * not a newly read one.
     */
    suspend fun request(
        forceRequestCredits: Boolean
    ) : UIResultWrapper<IGUiStateStructure> = withContext(Dispatchers.IO) {

        val structure = storage.getCurrentStateForUI()

        // Spells and models are checked at the same time. Both are awaited before either result is
        // looked at, so an error from one still waits for the other to finish.
        val spellsFlow = async {
            checkSpells(structure.spellsContainer)
        }

        val modelsFlow = async {
            checkModels(structure.modelsContainer)
        }

        val spellsResultWrapper = spellsFlow.await()
        val modelsResultWrapper = modelsFlow.await()

        // When both checks fail, the spells error wins because it is tested first.
        when(spellsResultWrapper) {
            is UIResultWrapper.Error -> {
                return@withContext spellsResultWrapper
            }

            is UIResultWrapper.Success -> {}
        }

        when(modelsResultWrapper) {
            is UIResultWrapper.Error -> {
                return@withContext modelsResultWrapper
            }

            is UIResultWrapper.Success -> {}
        }

        // Only a credits Error matters here. A successful value is dropped, because the credits
        // use case keeps it elsewhere.
        if (structure.needToRequestCredits() || forceRequestCredits) {
            val remainingCreditsUseCase = RequestRemainingCreditsUseCase()
            val result = remainingCreditsUseCase.get()
            if (result is UIResultWrapper.Error)
                return@withContext result
        }

        // The pending pair holds the text-to-image settings (first) and the withImage flag
        // (second).
        val pendingSettings = TemporaryStorage.getPendingTextToImageSettings()
        if (pendingSettings != null) {
            if (workerManager != null) {
                ApplySettingsFromHistoryUseCase(workerManager, genRepository).apply(
                    textToImage = pendingSettings.first,
                    withImage = pendingSettings.second,
                    applySeedFromTextToImage = true
                )
            }
            // Cleared even when no worker manager exists, so pending settings are used at most
            // once.
            TemporaryStorage.clearPendingTextToImageSettings()
        }

        // If any one of the four checks fails, all five fetches start, base models included. They
        // run as children of the withContext scope, so request() does not return until they
        // finish, even though their results are never awaited.
        if (!storage.currentUpscaleSettings.hasUpscalers
            || !storage.currentEnhanceSettings.hasUpscalers
            || !storage.currentSettings.hasSamplingMethods
            || !storage.currentSettings.hasVAEMethods) {
            // request upscalers, sampling methods, VAE settings and base models
            async { requestUpscalers("upscaler") }
            async { requestUpscalers(null) }
            async { requestSamplingMethods() }
            async { requestVAESettings() }
            async { requestBaseModels() }
        }

        // The image info is reloaded only when there is a generated image and it needs reloading.
        // In every other case the structure is returned unchanged.
        if (!structure.hasGeneratedImage || !structure.generation.needToReloadImage()) {
            return@withContext UIResultWrapper.Success(structure)
        }

        // A generated image with no UUID is still reported as Success, with no reload.
        val textToImageUUID = structure.generation
            .textToImageUUID ?: return@withContext UIResultWrapper.Success(structure)

        val imageWrapper = genRepository.getImageInfo(
            uuid = textToImageUUID
        )

        // A failed image info request is ignored, and the caller still gets Success.
        if (imageWrapper is UIResultWrapper.Success) {
            storage.applyImageDataFromTextToImage(
                textToImage = imageWrapper.value
            )
        }

        return@withContext UIResultWrapper.Success(structure)
    }

    /**
     * When models need setting up, it loads them and then selects the current model again with
     * init = true, after setting its default version. With no selected model, it only loads. Both
     * branches report Success.
     */
    private suspend fun checkModels(
        modelsContainer: UIImageGeneratorModelsContainer
    ) : UIResultWrapper<Boolean> {
        val needToInit = storage.needToInitModels()
        return if (needToInit) {

            modelsUseCase.loadModels()

            modelsContainer.selectedModel?.let {
                it.setupDefaultModelVersion()
                selectModelUseCase.selectModel(
                    model = it,
                    init = true
                )
            }
            UIResultWrapper.Success(true)
        } else UIResultWrapper.Success(true)
    }

    /**
     * When spells need setting up, it fetches categories, filtered by the user's NSFW setting,
     * then loads spells and refreshes credits. A failed category fetch leaves the categories as
     * they were and still reports Success.
     */
    private suspend fun checkSpells(
        spellsContainer: UIImageGeneratorSpellsContainer
    ) : UIResultWrapper<Boolean>{
        val needToInit = storage.needToInitSpells()
        return if (needToInit) {
            val includeNSFW = UserLocalManager.includeNSFW()
            val includeNSFWSpells = UserLocalManager.includeNSFWSpells()
            // categories
            val result = genRepository.getModelCategories(
                includeNSFW = includeNSFW
            )

            when(result) {
                is UIResultWrapper.Error -> {

                }
                is UIResultWrapper.Success -> {
                    spellsContainer.initCategories(result.value)
                }
            }

            modelsUseCase.loadSpells()
            // The result of this credits request is not checked.
            RequestRemainingCreditsUseCase().get()
            UIResultWrapper.Success(true)

        } else UIResultWrapper.Success(true)
    }

    /**
     * Fetches one kind of upscaler list. On Error nothing is stored, so the missing list will
     * trigger another fetch on the next request().
     */
    private suspend fun requestUpscalers(
        upscalerType: String?
    ) {
        val upscalersWrapper = genRepository.getUpscalers(
            type = upscalerType
        )

        when(upscalersWrapper) {
            is UIResultWrapper.Error -> {

            }
            is UIResultWrapper.Success -> {
                storage.saveUpscalers(
                    type = upscalerType,
                    upscalersResponse = upscalersWrapper.value
                )
                // The same list is saved to both the generator storage and the chat image
                // generation store, keyed by upscalerType ("upscaler" for upscaling, null for the
                // hires fix).
                ChatImageGenerationLocalManager.saveUpscalers(
                    type = upscalerType,
                    upscalersResponse = upscalersWrapper.value
                )
            }
        }
    }

    /**
     * Unlike the other lists, base models are saved only to the generator storage, not to the chat
     * image generation store.
     */
    private suspend fun requestBaseModels() {
        val baseModelsWrapper = genRepository.getBaseModels()
        when(baseModelsWrapper) {
            is UIResultWrapper.Error -> {

            }
            is UIResultWrapper.Success -> {
                storage.saveBaseModels(baseModelsWrapper.value)
            }
        }
    }

    /**
     * Stores the sampling methods in both stores on success. An Error is dropped.
     */
    private suspend fun requestSamplingMethods() {
        val wrapper = genRepository.getSamplingMethods()
        when(wrapper) {
            is UIResultWrapper.Error -> {}
            is UIResultWrapper.Success -> {
                storage.saveSamplingMethods(
                    value = wrapper.value
                )
                ChatImageGenerationLocalManager.saveSamplingMethods(
                    value = wrapper.value
                )
            }
        }
    }

    /**
     * Stores the VAE methods in both stores on success. An Error is dropped.
     */
    private suspend fun requestVAESettings() {
        val wrapper = genRepository.getVAEMethods()
        when(wrapper) {
            is UIResultWrapper.Error -> {}
            is UIResultWrapper.Success -> {
                storage.saveVAEMethods(
                    value = wrapper.value
                )

                ChatImageGenerationLocalManager.saveVAEMethods(
                    value = wrapper.value
                )
            }
        }
    }

}
