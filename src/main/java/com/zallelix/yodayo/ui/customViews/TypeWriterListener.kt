package com.zallelix.yodayo.ui.customViews

/**
 * Told by TypewriterTextView when it has typed out everything in its buffer.
 */
interface TypeWriterListener {
    fun onAnimationEnd()
}
