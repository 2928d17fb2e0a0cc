/*
 * Adds a double-click action to a View by counting taps and deciding only once the taps stop.
 */
package com.zallelix.yodayo.yoUtils.ui

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private const val DOUBLE_CLICK_TIME_DELTA: Long = 300L

fun View.setOnDoubleClickListener(
    onDoubleClickAction: (view: View) -> Unit
) {
    var clicks = 0
    var clickJob: Job? = null
    setOnClickListener {
        clicks++
        clickJob?.cancel()
        // Clicks are counted until no further click arrives within the delta
        clickJob = CoroutineScope(Dispatchers.Main).launch {
            delay(DOUBLE_CLICK_TIME_DELTA)
            // Each tap restarts the 300 ms timer, so exactly two taps in a burst fire the action,
            // while three or more do nothing.
            if (clicks == 2) {
                onDoubleClickAction(this@setOnDoubleClickListener)
            }
            clicks = 0
        }
    }
}
