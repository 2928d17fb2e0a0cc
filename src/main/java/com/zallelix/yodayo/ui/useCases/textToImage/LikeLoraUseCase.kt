/*
 * Keeps a model's liked flag in step with the server. processLike flips the flag on the model at
 * once, then calls like or unlike. Those send the request on the IO dispatcher and put the flag
 * back if the repository returns an error. The model object is the shared state, so the caller
 * sees the new flag before the network call finishes.
 */
package com.zallelix.yodayo.ui.useCases.textToImage

import com.zallelix.yodayo.rest.api.imageGeneration.YoImageGenerationRepository
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.model.imageGeneration.liked

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LikeLoraUseCase(
    val imageGenerationRepository: YoImageGenerationRepository
) {

    // Toggles the like state locally first, then syncs it with the server
    suspend fun processLike(model: UIImageGeneratorModel): UIResultWrapper<Boolean> {
        return when (model.liked) {
            true -> {
                model.liked(false)
                unlike(model)
            }

            false -> {
                model.liked(true)
                like(model)
            }
        }
    }

    suspend fun like(character: UIImageGeneratorModel): UIResultWrapper<Boolean> {
        return withContext(Dispatchers.IO) {
            // A null uuid is sent as an empty string rather than skipping the request.
            when (val wrapper = imageGenerationRepository.like(character.raw.uuid ?: "")) {
                is UIResultWrapper.Error -> {
                    // On failure the flag goes back to false, undoing the optimistic change that
                    // processLike made.
                    character.liked(false)
                    wrapper
                }

                is UIResultWrapper.Success -> {
                    // Success(true) only reports that the call worked, not the new like state;
                    // unlike returns the same value.
                    UIResultWrapper.Success(true)
                }
            }
        }
    }

    suspend fun unlike(character: UIImageGeneratorModel): UIResultWrapper<Boolean> {
        return withContext(Dispatchers.IO) {
            when (val wrapper = imageGenerationRepository.unlike(character.raw.uuid ?: "")) {
                is UIResultWrapper.Error -> {
                    character.liked(true)
                    wrapper
                }

                is UIResultWrapper.Success -> {
                    UIResultWrapper.Success(true)
                }
            }
        }
    }

}
