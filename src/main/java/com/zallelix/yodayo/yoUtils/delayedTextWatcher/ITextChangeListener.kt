/*
 * Callback for changed text values, with an optional do-nothing clear hook.
 */
package com.zallelix.yodayo.yoUtils.delayedTextWatcher

interface ITextChangeListener {
    fun onTextChanged(value: String)
    fun onClearClick() {}
}
