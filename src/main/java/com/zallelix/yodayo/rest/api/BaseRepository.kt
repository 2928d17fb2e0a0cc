package com.zallelix.yodayo.rest.api

import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.retrofit.RetrofitFactory
import com.zallelix.yodayo.ui.model.UIError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs a Retrofit call on the given dispatcher and wraps its outcome: a 2xx response becomes Success
 * with its body; any other status becomes Error with the status code and the server's error body;
 * a transport failure becomes Error with code 0.
 */
object BaseRepository {

    suspend fun <T> apiCall(dispatcher: CoroutineDispatcher, call: suspend () -> Response<T>): ResultWrapper<T> =
        withContext(dispatcher) {
            try {
                wrap(call())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ResultWrapper.Error(UIError(0, R.string.Connection_error, null))
            }
        }

    private fun <T> wrap(response: Response<T>): ResultWrapper<T> {
        if (response.isSuccessful) return ResultWrapper.Success(response.body())
        val body = runCatching {
            RetrofitFactory.gson.fromJson(response.errorBody()?.charStream(), BaseErrorBody::class.java)
        }.getOrNull()
        return ResultWrapper.Error(UIError(response.code(), R.string.Connection_error, body))
    }
}
