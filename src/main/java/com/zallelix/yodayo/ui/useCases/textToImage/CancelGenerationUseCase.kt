/*
 * Cancels the running generation on the server, using the request uuid from the shared status. On
 * success it calls generateMore on storage. An error result is ignored.
 */
package com.zallelix.yodayo.ui.useCases.textToImage

import com.zallelix.yodayo.rest.api.imageGeneration.YoImageGenerationRepository
import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.ui.model.UIResultWrapper

class CancelGenerationUseCase {

    val storage = ImageGenerationManager

    val repository = YoImageGenerationRepository()

    suspend fun cancel() {
        // With no uuid in the status, it returns without sending any request.
        val requestId = storage.getCurrentStateForUI().status.uuid ?: return

        when (repository.cancelGenerationProcess(requestId)) {
            is UIResultWrapper.Success -> {
                storage.generateMore()
            }
            is UIResultWrapper.Error -> {
            }
        }
    }
}
