/*
 * Fetches the details of one generated image with injectSpells set. The reply is turned into a
 * mixed list of UI items by getHistoryUIInfoList, and errors are rewrapped.
 */
package com.zallelix.yodayo.ui.useCases.textToImage

import com.zallelix.yodayo.rest.api.imageGeneration.YoImageGenerationRepository
import com.zallelix.yodayo.rest.api.imageGeneration.model.getHistoryUIInfoList
import com.zallelix.yodayo.ui.model.UIResultWrapper

class RequestImageInfoUseCase {

    val repository = YoImageGenerationRepository()

    suspend fun getInfo(uuid: String): UIResultWrapper<ArrayList<Any>> {
        // Unlike the other use cases here, this makes no dispatcher switch, so it runs in the
        // caller's coroutine context.
        return when (val wrapper = repository.getImageInfo(uuid, injectSpells = true)) {
            is UIResultWrapper.Error -> {
                UIResultWrapper.Error(wrapper.error)
            }

            is UIResultWrapper.Success -> {
                UIResultWrapper.Success(
                    wrapper.value.getHistoryUIInfoList()
                )
            }
        }
    }
}
