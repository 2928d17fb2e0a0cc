/*
 * Runs a text-to-video generation end to end. It uploads a picked input image if needed, then
 * sends the generation request built from the stored settings. After that it starts a background
 * worker and suspends until the worker reports the outcome. The process UUID sent with the request
 * is handed to the worker so it tracks that generation. The worker's final result is written back
 * to storage before being mapped to the returned state.
 */
package com.zallelix.yodayo.ui.useCases.aiVideo

import androidx.work.Data
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.aiVideo.YoVideoGenerationRepository
import com.zallelix.yodayo.rest.api.aiVideo.model.YoTextToVideo
import com.zallelix.yodayo.services.generationWorker.TextToVideoWorkerManager
import com.zallelix.yodayo.storages.videoGenerationManager.VideoGenerationManager
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.videoGeneration.UIVideoGenerationState
import java.util.UUID

class VideoGenerationUseCase(
    val workerManager: TextToVideoWorkerManager,
    val videoRepository: YoVideoGenerationRepository,
    val storage: VideoGenerationManager
) {

    suspend fun generate(): UIResultWrapper<UIVideoGenerationState> {
        val currentState = storage.state
        // A picked input image is uploaded only when it has no UUID yet; a failed upload stops
        // before any generation request. Without a picked image there is nothing to upload.
        if (currentState.image.inputImageUUID == null && currentState.image.file != null) {
            val uuid = UUID.randomUUID().toString()
            val uploadResult = videoRepository.uploadInputImage(uuid, currentState.image)
            if (uploadResult is UIResultWrapper.Error) return uploadResult
        }
        val videoSettings =  storage.getSettingsForGenerationRequest()
        // This UUID names the generation process and is the same one passed to the worker under
        // KEY_PROCESS_UUID.
        val uuid = UUID.randomUUID().toString()
        val requestResult = videoRepository.generateVideo(uuid, videoSettings)
        return when(requestResult) {
            is UIResultWrapper.Error -> requestResult
            is UIResultWrapper.Success -> {
                val workerData = Data.Builder()
                    .putString("KEY_PROCESS_UUID", uuid)
                    .putLong("KEY_PROCESS_GENERATION_CHECK_DELAY", 6_000)
                    .build()
                val lastResult = runGenerationStatusChecking(workerData)
                // Only a non-null result is stored; a null result becomes a generic generation
                // error.
                if (lastResult != null) storage.updateGenerationProcessResult(lastResult)
                // On success the state object read at the start of generate is returned.
                when(lastResult){
                    is UIResultWrapper.Error -> lastResult
                    null -> UIResultWrapper.Error(UIError(R.string.image_generation_error, "last result is null"))
                    is UIResultWrapper.Success -> UIResultWrapper.Success(currentState)
                }
            }
        }
    }

    suspend fun runGenerationStatusChecking(inputData: Data): UIResultWrapper<YoTextToVideo>? {
        // The worker is started before its result is awaited; a null from the await is turned into
        // an error by generate.
        workerManager.startWorker(inputData)
        return workerManager.getWorkerResult().await()
    }

}
