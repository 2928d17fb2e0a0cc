package com.zallelix.yodayo.ui.model.chat

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

/**
 * One image slot of a chat image message: a progress indicator while generating, then the image.
 */
class UIChatImage {
    val ratio = ObservableField("1:1")
    val url = ObservableField<String>()
    val imageVisibility = ObservableInt(GONE)
    val progressVisibility = ObservableInt(GONE)

    fun showImage(url: String?) {
        this.url.set(url)
        progressVisibility.set(GONE)
        imageVisibility.set(VISIBLE)
    }

    fun beginGeneration(ratio: String) {
        this.ratio.set(ratio)
        url.set(null)
        imageVisibility.set(GONE)
        progressVisibility.set(VISIBLE)
    }

    /**
     * Stops the progress and leaves the image empty.
     */
    fun showError() {
        url.set(null)
        progressVisibility.set(GONE)
        imageVisibility.set(VISIBLE)
    }
}
