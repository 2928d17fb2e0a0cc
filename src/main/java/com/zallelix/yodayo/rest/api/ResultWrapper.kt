package com.zallelix.yodayo.rest.api

import com.zallelix.yodayo.ui.model.UIError

/**
 * What BaseRepository.apiCall returns: the response body of a successful call (null when the server
 * sent none), or the error the call ended with.
 */
sealed class ResultWrapper<out T> {
    data class Success<out T>(val value: T?) : ResultWrapper<T>()
    data class Error(val error: UIError) : ResultWrapper<Nothing>()
}
