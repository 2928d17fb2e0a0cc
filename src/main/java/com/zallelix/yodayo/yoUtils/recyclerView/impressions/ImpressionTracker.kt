package com.zallelix.yodayo.yoUtils.recyclerView.impressions

import android.os.Handler
import android.os.Looper
import com.zallelix.yodayo.AppConstants

/**
 * Counts a range of rows as seen once it has stayed on screen for AppConstants.IMPRESSION_INTERVAL:
 * each posted range restarts the wait, and the range still shown when the wait ends goes to the
 * callback. Nothing is reported while tracking is stopped.
 */
class ImpressionTracker {

    private val handler = Handler(Looper.getMainLooper())
    private var callback: ((VisibleRows?) -> Unit)? = null
    private var lastRows: VisibleRows? = null
    private var lastReported: VisibleRows? = null

    private val reportTask = Runnable {
        val rows = lastRows
        // The same range still on screen after a report is not reported again.
        if (rows != null && rows != lastReported) {
            lastReported = rows
            callback?.invoke(rows)
        }
    }

    fun postViewEvent(visibleRows: VisibleRows) {
        lastRows = visibleRows
        if (callback == null) return
        handler.removeCallbacks(reportTask)
        handler.postDelayed(reportTask, AppConstants.IMPRESSION_INTERVAL)
    }

    /**
     * A range posted before the start is reported too, once it has been shown for the interval.
     */
    fun startTracking(callback: (VisibleRows?) -> Unit) {
        this.callback = callback
        lastReported = null
        if (lastRows != null) {
            handler.removeCallbacks(reportTask)
            handler.postDelayed(reportTask, AppConstants.IMPRESSION_INTERVAL)
        }
    }

    fun stopTracking() {
        handler.removeCallbacks(reportTask)
        callback = null
    }
}
