/*
 * Fetches the credit price for the current video settings held in shared storage, running the
 * request on the IO dispatcher.
 */
package com.zallelix.yodayo.ui.useCases.aiVideo

import com.zallelix.yodayo.rest.api.aiVideo.YoVideoGenerationRepository
import com.zallelix.yodayo.storages.videoGenerationManager.VideoGenerationManager
import com.zallelix.yodayo.ui.model.UIResultWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RequestVideoPriceUseCase(
    val storage: VideoGenerationManager,
    val repository: YoVideoGenerationRepository,
) {

    suspend fun request(): UIResultWrapper<Int> = withContext(Dispatchers.IO) {
        val videoSettings = storage.getRawSettingsForPrice()
        return@withContext when (val result = repository.getPriceForGeneration(videoSettings)) {
            is UIResultWrapper.Error -> result
            is UIResultWrapper.Success -> UIResultWrapper.Success(result.value.credits ?: 0)
        }
    }

}
