/*
 * Result type that carries either a success value or a UIError.
 */
package com.zallelix.yodayo.ui.model

sealed class UIResultWrapper<out T> {
    data class Success<out T>(val value: T) : UIResultWrapper<T>()

    data class Error(val error: UIError) : UIResultWrapper<Nothing>()
}
