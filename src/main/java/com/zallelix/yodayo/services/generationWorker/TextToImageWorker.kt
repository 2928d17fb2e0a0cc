/*
 * Polls the image-generation API for one generation until it reaches a final state, as a
 * WorkManager coroutine job on the IO dispatcher. Every fetch result goes to
 * ImageGenerationManager, so the outcome lives in its shared state. The worker itself returns only
 * success or failure, and waits the same delay before each fetch.
 */
package com.zallelix.yodayo.services.generationWorker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.zallelix.yodayo.rest.api.imageGeneration.YoImageGenerationRepository
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoGenerationState
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTextToImage
import com.zallelix.yodayo.rest.api.imageGeneration.model.getStatus
import com.zallelix.yodayo.storages.imageGenerationManager.IGConstants
import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.ui.model.UIResultWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class TextToImageWorker(
    context: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams) {

    private val repository = YoImageGenerationRepository()

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {

            // Without the UUID there is nothing to poll, so the work fails before any network
            // call.
            val uuid = inputData.getString("KEY_PROCESS_UUID") ?: return@withContext Result.failure()
            // Used before every fetch; a missing key falls back to the IGConstants default.
            val delayMs = inputData.getLong("KEY_PROCESS_GENERATION_CHECK_DELAY", IGConstants.DEFAULT_STATUS_PULLING_DELAY_IN_MS)

            delay(delayMs)

            do {
                val generationUpdateResult =
                    repository.getImageInfo(uuid)

                // Stored before the branch, so the shared state holds the last fetch, errors
                // included, whenever the worker returns.
                ImageGenerationManager.updateGenerationProcessResult(generationUpdateResult)

                when (generationUpdateResult) {
                    is UIResultWrapper.Error -> {
                        // One failed fetch ends polling without retry.
                        return@withContext Result.failure()
                    }

                    is UIResultWrapper.Success -> {
                        val canContinue = continueStatusChecking(generationUpdateResult.value)
                        if (canContinue.not()) {
                            return@withContext Result.success()
                        }
                        delay(delayMs)
                    }
                }
            } while (true)
            // The loop ends only through the returns above; this gives the block its Result type.
            @Suppress("UNREACHABLE_CODE")
            error("unreachable")

        }
    }

    private fun continueStatusChecking(result: YoTextToImage): Boolean {
        // Side effect: pushes the status into the shared UI state, skipped when uiStateStructure
        // or its generation is null.
        ImageGenerationManager.uiStateStructure?.generation?.updateStatus(
            newStatus = result.getStatus()
        )
        // STARTED, queued and received keep polling; failed, unknown, canceled and succeeded stop
        // it.
        return when (result.getStatus()) {
            YoGenerationState.STARTED,
            YoGenerationState.queued,
            YoGenerationState.received -> true

            YoGenerationState.failed,
            YoGenerationState.unknown,
            YoGenerationState.canceled,
            YoGenerationState.succeeded -> false
        }
    }

}
