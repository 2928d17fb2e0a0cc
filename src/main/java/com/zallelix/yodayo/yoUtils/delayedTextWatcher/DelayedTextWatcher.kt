package com.zallelix.yodayo.yoUtils.delayedTextWatcher

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher

/**
 * Reports the text to [listener] once it has stopped changing for [delayMs]; every change inside
 * that time restarts the wait, so fast typing gives one call with the final text.
 */
class DelayedTextWatcher(
    private val delayMs: Long,
    private val listener: ITextChangeListener
) : TextWatcher {

    private val handler = Handler(Looper.getMainLooper())
    private var pending: Runnable? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        pending?.let { handler.removeCallbacks(it) }
        val value = s?.toString() ?: ""
        val task = Runnable { listener.onTextChanged(value) }
        pending = task
        handler.postDelayed(task, delayMs)
    }
}
