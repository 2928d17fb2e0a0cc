/*
 * Polls the video-generation API for one generation until it reaches a final state, as a
 * WorkManager coroutine job on the IO dispatcher. Each fetch result is handed to
 * VideoGenerationManager, which holds the outcome, while the worker returns only success or
 * failure.
 */
package com.zallelix.yodayo.services.generationWorker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.zallelix.yodayo.rest.api.aiVideo.YoVideoGenerationRepository
import com.zallelix.yodayo.rest.api.aiVideo.model.YoTextToVideo
import com.zallelix.yodayo.rest.api.aiVideo.model.YoVideoGenerationStatus
import com.zallelix.yodayo.rest.api.aiVideo.model.formattedStatus
import com.zallelix.yodayo.storages.imageGenerationManager.IGConstants
import com.zallelix.yodayo.storages.videoGenerationManager.VideoGenerationManager
import com.zallelix.yodayo.ui.model.UIResultWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class TextToVideoWorker(
    context: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams) {

    private val repository = YoVideoGenerationRepository()

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {

            // Without the UUID there is nothing to poll, so the work fails before any network
            // call.
            val uuid = inputData.getString("KEY_PROCESS_UUID") ?: return@withContext Result.failure()
            // The default comes from the image-generation constants; the same delay precedes every
            // fetch.
            val delayMs = inputData.getLong("KEY_PROCESS_GENERATION_CHECK_DELAY", IGConstants.DEFAULT_STATUS_PULLING_DELAY_IN_MS)

            delay(delayMs)

            do {
                val generationUpdateResult = repository.getAiVideo(uuid = uuid)

                // Stored before the branch, so the manager sees errors too.
                VideoGenerationManager.updateGenerationProcessResult(generationUpdateResult)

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
                        // With a 3000 ms delay, a job reported succeeded on the fourth fetch
                        // finishes after four waits, about 12 s.
                        delay(delayMs)
                    }
                }
            } while (true)
            // The loop ends only through the returns above; this gives the block its Result type.
            @Suppress("UNREACHABLE_CODE")
            error("unreachable")

        }
    }

    private fun continueStatusChecking(result: YoTextToVideo): Boolean {
        // queued, requested and processing keep polling, and everything else stops; unlike the
        // image worker, no status is pushed into shared UI state here.
        return when (result.formattedStatus) {
            YoVideoGenerationStatus.queued,
            YoVideoGenerationStatus.requested,
            YoVideoGenerationStatus.processing -> true
            YoVideoGenerationStatus.failed,
            YoVideoGenerationStatus.succeeded,
            YoVideoGenerationStatus.unknown -> false
        }
    }

}
