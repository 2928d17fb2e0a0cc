/*
 * Fetches remaining credits and daily claim info and turns the network results into UI results.
 * Each method passes its awaited endpoint call, with the dispatcher (Dispatchers.IO by default),
 * to BaseRepository.apiCall. It then maps a success that has a body to UIResultWrapper.Success and
 * any other outcome to UIResultWrapper.Error.
 */
package com.zallelix.yodayo.rest.api.credits

import com.zallelix.yodayo.rest.api.ApiFactory
import com.zallelix.yodayo.rest.api.BaseRepository
import com.zallelix.yodayo.rest.api.ResultWrapper
import com.zallelix.yodayo.rest.api.credits.model.YoCreditsClaimInfo
import com.zallelix.yodayo.rest.api.credits.model.YoCreditsData
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.yoUtils.getBaseError

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Both constructor defaults can be replaced, for example with a fake api and a test dispatcher.
 */
class YoCreditsRepository(
    val api: YoCreditsApi = ApiFactory.creditsApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    suspend fun getRemainingCredits(): UIResultWrapper<YoCreditsData> {
        return when (val result = BaseRepository.apiCall(dispatcher) {
            api.getRemainingCredits().await()
        }) {
            is ResultWrapper.Success -> {
                // A successful call with a null body still becomes an Error, built by getBaseError
                // from the result.
                result.value?.let {
                    UIResultWrapper.Success(it)
                } ?: UIResultWrapper.Error(result.getBaseError())
            }

            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

    suspend fun getDailyClaimInfo(): UIResultWrapper<YoCreditsClaimInfo> {
        return when (val result = BaseRepository.apiCall(dispatcher) {
            // Called with no argument, so credit_type is daily_free.
            api.getDailyClaimInfo().await()
        }) {
            is ResultWrapper.Success -> {
                result.value?.let {
                    UIResultWrapper.Success(it)
                } ?: UIResultWrapper.Error(result.getBaseError())
            }

            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }
}
