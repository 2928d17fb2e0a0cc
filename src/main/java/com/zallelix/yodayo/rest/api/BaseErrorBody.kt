package com.zallelix.yodayo.rest.api

/**
 * The JSON body of a failed call: the server's error text and whether it must be shown as an alert.
 */
data class BaseErrorBody(
    val error: Any?,
    val alert: Boolean?
)
