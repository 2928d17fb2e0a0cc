/*
 * Deletes one generated image by uuid. The id is wrapped as a one-item list in a removal request
 * and deleteImages runs on the IO dispatcher. An error is passed through unchanged, and a success
 * is rewrapped with the same value.
 */
package com.zallelix.yodayo.ui.useCases.textToImage

import com.zallelix.yodayo.rest.api.imageGeneration.YoImageGenerationRepository
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoImagesRemoveRequest
import com.zallelix.yodayo.ui.model.UIResultWrapper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoveImagesUseCase {

    val repository = YoImageGenerationRepository()

    suspend fun removeByUUID(
        uuid: String,
    ): UIResultWrapper<YoImagesRemoveRequest> {
        return withContext(Dispatchers.IO) {
            // This when has only an else branch, so it just names the request and always continues
            // into it.
            when (val request = YoImagesRemoveRequest(listOf(uuid))) {
                else -> {
                    when (val wrapper = repository.deleteImages(request)) {
                        is UIResultWrapper.Error -> {
                            wrapper
                        }

                        is UIResultWrapper.Success -> {
                            UIResultWrapper.Success(wrapper.value)
                        }
                    }
                }
            }
        }
    }
}
