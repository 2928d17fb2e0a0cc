package com.zallelix.yodayo.yoUtils

import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.ResultWrapper
import com.zallelix.yodayo.ui.model.UIError

/**
 * The error a repository reports for this result: an Error carries its own; a Success reaches here
 * only when the server answered without a body, which is reported as a connection error.
 */
fun ResultWrapper<*>.getBaseError(): UIError = when (this) {
    is ResultWrapper.Error -> error
    is ResultWrapper.Success -> UIError(R.string.Connection_error, "Empty response body")
}
