/*
 * Fetches the remaining credit balance and the daily claim info through a repository on the IO
 * dispatcher, and returns the repository's result wrapper. get also writes a successful balance to
 * the image generation storage and to the user's local credit info before returning it. getRaw
 * makes the same fetch without touching storage. Errors pass through unchanged from every method.
 */
package com.zallelix.yodayo.ui.useCases.credits

import com.zallelix.yodayo.rest.api.credits.YoCreditsRepository
import com.zallelix.yodayo.rest.api.credits.model.YoCreditsClaimInfo
import com.zallelix.yodayo.rest.api.credits.model.YoCreditsData
import com.zallelix.yodayo.rest.api.credits.model.creditInfo
import com.zallelix.yodayo.storages.imageGenerationManager.ImageGenerationManager
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIResultWrapper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RequestRemainingCreditsUseCase() {
    private val storage: ImageGenerationManager = ImageGenerationManager
    private val repository = YoCreditsRepository()

    suspend fun get(): UIResultWrapper<YoCreditsData> = withContext(Dispatchers.IO) {
        when (val result = repository.getRemainingCredits()) {
            is UIResultWrapper.Success -> {
                // Both stores are written only on success, so an error leaves whatever values they
                // held before in place.
                storage.setRemainingCredits(result.value)
                UserLocalManager.saveUserCreditInfo(result.value.creditInfo)
                UIResultWrapper.Success(result.value)
            }
            is UIResultWrapper.Error -> result
        }
    }

    suspend fun getClaimInfo(): UIResultWrapper<YoCreditsClaimInfo> = withContext(Dispatchers.IO) {
        when (val result = repository.getDailyClaimInfo()) {
            is UIResultWrapper.Success -> UIResultWrapper.Success(result.value)
            is UIResultWrapper.Error -> result
        }
    }

    /**
     * Makes the same request as get but leaves stored state untouched.
     */
    suspend fun getRaw(): UIResultWrapper<YoCreditsData> = withContext(Dispatchers.IO) {
        when (val result = repository.getRemainingCredits()) {
            is UIResultWrapper.Success -> UIResultWrapper.Success(result.value)
            is UIResultWrapper.Error -> result
        }
    }
}
