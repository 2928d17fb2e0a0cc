/*
 * Runs one text-to-image or upscale generation from the state held in ImageGenerationManager and
 * returns that state or a UI error. generate checks the price and the credit balance unless the
 * state allows unlimited generation. It then uploads an input image when one is needed and starts
 * the generation on the server under a fresh UUID. That UUID and a polling delay go to a
 * background worker, whose result generate awaits. The result is handed to storage, and credits
 * are refreshed on success; any failing step returns its error at once.
 */
package com.zallelix.yodayo.ui.useCases.textToImage

import androidx.work.Data
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.files.YoFileRepository
import com.zallelix.yodayo.rest.api.imageGeneration.YoImageGenerationRepository
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoGenerationState
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTextToImage
import com.zallelix.yodayo.rest.api.imageGeneration.model.pullingDelay
import com.zallelix.yodayo.rest.api.imageGeneration.model.getSuccess
import com.zallelix.yodayo.services.events.EventManager
import com.zallelix.yodayo.services.generationWorker.TextToImageWorkerManager
import com.zallelix.yodayo.storages.imageGenerationManager.IGUiStateStructure
import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.storages.imageGenerationManager.needToUploadInputImages
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.useCases.credits.RequestRemainingCreditsUseCase
import com.zallelix.yodayo.yoUtils.resizeImageToSpecificSize
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageGenerationUseCase(
    private val textToImageWorkerManager: TextToImageWorkerManager,
    val storage: ImageGenerationManager
) {

    val repository = YoImageGenerationRepository()
    val fileRepository = YoFileRepository()
    val priceUseCase = RequestPriceForGenerationUseCase()
    val remainingCredits = RequestRemainingCreditsUseCase()

    /**
     * Returns the storage's current state without changing it.
     */
    suspend fun prepareState(): IGUiStateStructure {
        return storage.getCurrentStateForUI()
    }

    suspend fun generate(
        upscale: Boolean = false,
        enhanceWithLastSeed: Boolean = false
    ): UIResultWrapper<IGUiStateStructure> {
        // This same state object is changed below and returned on success.
        val state = storage.getCurrentStateForUI()
        val originalUrl = state.generation.originalImageUrl

        // The status is reset and set to STARTED before any network request, so it already reads
        // STARTED when an early check returns an error.
        state.generation.resetState()
        ImageGenerationManager.getCurrentStateForUI().generation.updateStatus(YoGenerationState.STARTED)


        // Stays 0 when generation is unlimited, because the price checks below are skipped.
        var price = 0

        if(!state.hasUnlimitedGeneration) {
            when (val result = priceUseCase.request()) {
                is UIResultWrapper.Error -> {
                    return result
                }

                is UIResultWrapper.Success -> {
                    price = result.value
                }
            }

            // The returned value is not used; only an error stops generation.
            when (val result = remainingCredits.get()) {
                is UIResultWrapper.Error -> {
                    return result
                }

                is UIResultWrapper.Success -> {}
            }

            // For example, a balance of 10 and a price of 15 gives -5 and a low-balance error,
            // while a price of 10 gives 0 and is allowed.
            if (storage.getRemainingCredits() - price < 0) {
                return UIResultWrapper.Error(
                    UIError(
                        message = R.string.low_balance,
                        details = R.string.free_option_advantage
                    )
                )
            }
        }


        // && binds tighter than ||, so this is (upscale && originalUrl != null) ||
        // needToUploadInputImages. Upscale with a null link and pending input images downloads
        // nothing, and the upload is skipped.
        if (upscale && originalUrl != null || state.needToUploadInputImages) {
            // Without upscale, the image already stored for image-to-image is used. With upscale,
            // the original result image is downloaded and resized, and it is always sent as JPEG.
            val imageBytes = if (upscale.not()) {
                state.image2image.imageBytes
            } else {
                downloadImageToByteArrayAndResize(inputImageUrl = originalUrl)
            }
            val mimeType =
                if (upscale) "image/jpeg" else state.image2image.mimeType

            // If no bytes are available, the upload is skipped, inputImageUUID keeps its old value
            // and generation continues.
            if(imageBytes != null) {
                val imgUUID = UUID.randomUUID().toString()
                val result = fileRepository.uploadInputPhotoForImg2Img(
                    imgUUID,
                    imageBytes,
                    mimeType
                )

                when (result) {
                    is UIResultWrapper.Error -> {
                        return result
                    }

                    is UIResultWrapper.Success -> {
                        // Assigned before the request settings are built from storage below.
                        state.image2image.inputImageUUID = imgUUID
                    }
                }
            }
        }

        val checkDelay =
            storage.getImageGenerationSettings(upscale, enhanceWithLastSeed).pullingDelay
        // This one UUID names the server generation, is passed to the status and is sent to the
        // worker.
        val uuid = UUID.randomUUID().toString()

        val settings = storage.getImageGenerationSettingsForRequest(upscale, enhanceWithLastSeed)

        val result = repository.beginGenerationRaw(
            uuid = uuid,
            body = settings
        )

        when (result) {
            is UIResultWrapper.Error -> {
                return result
            }

            is UIResultWrapper.Success -> {}
        }

        ImageGenerationManager.getCurrentStateForUI().generation.updateStatus(YoGenerationState.received)

        state.status.runGeneration(uuid)

        // The worker gets the generation UUID and the polling delay, in the same units as
        // pullingDelay, under these keys.
        val data = Data.Builder()
            .putString("KEY_PROCESS_UUID", uuid)
            .putLong("KEY_PROCESS_GENERATION_CHECK_DELAY", checkDelay)
            .build()

        val lastResult = runGenerationStatusChecking(data)

        when (lastResult) {
            is UIResultWrapper.Error -> {
                return lastResult
            }

            // A worker that finishes without a result is reported as a generation error.
            null -> {
                return UIResultWrapper.Error(
                    UIError(
                        message = R.string.image_generation_error,
                        details = "last result is null"
                    )
                )
            }
            is UIResultWrapper.Success -> {}
        }

        val finalResult = lastResult.value

        // Called before the success check, so storage also receives results that did not succeed.
        storage.processGenerationResult(finalResult)

        return if (finalResult.getSuccess()) {
            EventManager.hapticSuccess()

            // Refreshes the balance after success. If this request fails, its error is returned
            // even though the result was already stored.
            val res = RequestRemainingCreditsUseCase().get()
            when (res) {
                is UIResultWrapper.Error -> {
                    return res
                }

                is UIResultWrapper.Success -> {}
            }
            UIResultWrapper.Success(state)
        } else {
            UIResultWrapper.Error(
                UIError(
                    message = R.string.image_generation_error,
                    details = finalResult.state.toString()
                )
            )
        }
    }

    /**
     * Runs on the IO dispatcher and returns null for a null URL or a failed download. Otherwise it
     * returns the image resized by resizeImageToSpecificSize.
     */
    private suspend fun downloadImageToByteArrayAndResize(inputImageUrl: String?): ByteArray? =
        withContext(Dispatchers.IO) {
            if (inputImageUrl == null) return@withContext null
            val image = fileRepository.downloadFile(inputImageUrl) ?: return@withContext null
            resizeImageToSpecificSize(image)
        }

    suspend fun runGenerationStatusChecking(inputData: Data): UIResultWrapper<YoTextToImage>? {

        // Запускаем воркер
        textToImageWorkerManager.startWorker(inputData)

        // Suspends until the worker manager's result is ready; generate turns a null result into
        // an error.
        return textToImageWorkerManager.getWorkerResult().await()
    }
}
