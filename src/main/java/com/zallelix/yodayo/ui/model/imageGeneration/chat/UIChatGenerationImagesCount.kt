/*
 * Holds a choice of one or two images as a count plus two observable backgrounds, where the
 * bordered drawable marks the selected option and the other one stays plain.
 */
package com.zallelix.yodayo.ui.model.imageGeneration.chat

import androidx.databinding.ObservableInt

import com.zallelix.yodayo.R

class UIChatGenerationImagesCount(count: Int) {
    val firstBackground = ObservableInt(R.drawable.bg_base_rounded_corners)
    val secondBackground = ObservableInt(R.drawable.bg_base_rounded_corners)
    var imagesCount: Int = 2

    init {
        updateCount(count)
    }

    fun updateCount(count: Int) {
        imagesCount = count
        // A count other than 1 or 2 is stored as given, and both backgrounds keep their last
        // state.
        when (count) {
            1 -> selectFirst()
            2 -> selectSecond()
        }
    }

    fun selectFirst() {
        firstBackground.set(R.drawable.bg_base_rounded_corners_with_border)
        secondBackground.set(R.drawable.bg_base_rounded_corners)

        imagesCount = 1
    }

    fun selectSecond() {
        firstBackground.set(R.drawable.bg_base_rounded_corners)
        secondBackground.set(R.drawable.bg_base_rounded_corners_with_border)

        imagesCount = 2
    }
}
