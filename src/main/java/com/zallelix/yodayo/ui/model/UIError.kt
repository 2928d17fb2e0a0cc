/*
 * Builds an error for the UI from a status code, a message and details; message is typed Any, so
 * it can hold either a resource id or a text string.
 */
package com.zallelix.yodayo.ui.model

import com.zallelix.yodayo.rest.api.BaseErrorBody

class UIError {
    var errorCode: Int? = 0
    var authError = false
    val message: Any
    var details: String?
    var importantAlert = false

    /**
     * A non-null error in the REST body replaces the passed message id with that error's text, and
     * the body's alert flag sets importantAlert.
     */
    constructor(errorCode: Int, message: Int, restError: BaseErrorBody?) {
        this.errorCode = errorCode
        authError = if (errorCode == 401) {
            true
        } else false

        if (restError?.error != null) {
            if (restError.alert == true) {
                this.message = restError.error.toString()
            } else {
                this.message = restError.error.toString()
            }
        } else {
            this.message = message
        }

        details = "Error code: $errorCode"
        importantAlert = restError?.alert ?: false
    }

    constructor(errorCode: Int, message: Any, details: Any) {
        this.errorCode = errorCode
        authError = if (errorCode == 401) {
            true
        } else false

        this.message = message
        this.details = "code: $errorCode $details"
    }

    /**
     * This form never sets errorCode, so it stays 0 and both authError and notFound() are false.
     */
    constructor(message: Any, details: Any?) {
        this.message = message
        this.details = details.toString()
    }

    fun notFound(): Boolean {
        val code = errorCode ?: return false
        return code == 404
    }
}
