/*
 * Turns payment API calls into UI results. Each method runs its request through
 * BaseRepository.apiCall with the stored dispatcher. It then maps the ResultWrapper to a
 * UIResultWrapper, passing a non-null Success value through and carrying errors over. The API and
 * dispatcher default to ApiFactory.paymentsApi and Dispatchers.IO, and the constructor can replace
 * either.
 */
package com.zallelix.yodayo.rest.api.payments

import com.zallelix.yodayo.rest.api.ApiFactory
import com.zallelix.yodayo.rest.api.BaseRepository
import com.zallelix.yodayo.rest.api.ResultWrapper
import com.zallelix.yodayo.rest.api.credits.model.YoCreditsClaimInfo
import com.zallelix.yodayo.rest.api.payments.model.YoClaimResponse
import com.zallelix.yodayo.rest.api.payments.model.YoPaymentHistoryResponse
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.yoUtils.getBaseError

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class YoPaymentsRepository(
    val api: YoPaymentApi = ApiFactory.paymentsApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    suspend fun getPaymentHistory(
        offset: Int? = null,
        limit: Int? = null
    ): UIResultWrapper<YoPaymentHistoryResponse> {
        // The lambda awaits the Deferred, so apiCall's result holds the finished response.
        val result = BaseRepository.apiCall(dispatcher) { api.getPaymentsHistory(offset, limit).await() }
        return when (result) {
            is ResultWrapper.Success -> {
                // A Success with a null value still becomes an Error built by getBaseError, so
                // callers never get a Success holding null.
                result.value?.let { UIResultWrapper.Success(it) }
                    ?: UIResultWrapper.Error(result.getBaseError())
            }
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(result.error)
            }
        }
    }

    /**
     * Uses the same mapping as getPaymentHistory; only the request differs.
     */
    suspend fun getClimeInfo(): UIResultWrapper<YoCreditsClaimInfo>{
        val result = BaseRepository.apiCall(dispatcher) { api.getClaimInfo().await() }
        return when (result) {
            is ResultWrapper.Success -> {
                result.value?.let { UIResultWrapper.Success(it) }
                    ?: UIResultWrapper.Error(result.getBaseError())
            }
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(result.error)
            }
        }
    }

    suspend fun claimBeans(): UIResultWrapper<YoClaimResponse>{
        // Posts the default body, which claims the daily_free credit type.
        val result = BaseRepository.apiCall(dispatcher) { api.claimCredits().await() }
        return when (result) {
            is ResultWrapper.Success -> {
                result.value?.let { UIResultWrapper.Success(it) }
                    ?: UIResultWrapper.Error(result.getBaseError())
            }
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(result.error)
            }
        }

    }
}
