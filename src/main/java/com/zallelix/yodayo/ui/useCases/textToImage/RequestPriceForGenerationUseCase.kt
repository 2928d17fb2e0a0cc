/*
 * Asks the repository for the credit price of a generation whose request body is built from the
 * stored generation settings, running on the IO dispatcher and returning the price as an Int
 * result.
 */
package com.zallelix.yodayo.ui.useCases.textToImage

import com.zallelix.yodayo.rest.api.imageGeneration.YoImageGenerationRepository
import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.ui.model.UIResultWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RequestPriceForGenerationUseCase(
    val repository: YoImageGenerationRepository = YoImageGenerationRepository(),
) {

    val storage = ImageGenerationManager

    suspend fun request(
        includeHiresFixSettings: Boolean = true,
        includeUpscaleSettings: Boolean = false
    ): UIResultWrapper<Int> = withContext(Dispatchers.IO) {
        val body = storage.getImageGenerationSettings(
            includeUpscaleSettings = includeUpscaleSettings,
        ).apply {
            // Hires fix can only be forced off here, never on; when it is included, enable_hr
            // keeps whatever the stored settings hold.
            if (!includeHiresFixSettings) {
                this.enable_hr = false
            }
        }

        when (val result = repository.getPriceForGeneration(body)) {
            is UIResultWrapper.Error -> result
            is UIResultWrapper.Success -> UIResultWrapper.Success(result.value.credits ?: 0)
        }
    }

}
