@file:JvmName("UIErrorKt")

package com.zallelix.yodayo.ui.model

/**
 * Sign-in answers 403 while the account's e-mail is not confirmed yet.
 */
val UIError.isEmailConfirmationError: Boolean
    get() = errorCode == 403

/**
 * Sign-in answers 401 when the e-mail or the password does not match.
 */
val UIError.isEmailOrPasswordIncorrectError: Boolean
    get() = errorCode == 401
