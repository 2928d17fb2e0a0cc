/*
 * Maps one generation setting onto an integer seek bar. init picks the bar maximum and the
 * starting position from the setting type, and changeProgress turns each bar position into
 * currentValue and a display string with a scale for each type. The progressValue extension undoes
 * the upscale offset, lock and unlock dim and disable the bar, and the resize sliders start
 * locked.
 */
package com.zallelix.yodayo.ui.model.imageGeneration.settings

import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt

class UISettingsSlider(
    val type: UIImageGenerationSettingsType,
    val value: Int,
    val maxValue: Int
) {
    val progress = ObservableInt(0)
    val displayProgress = ObservableField("")

    val max = ObservableInt(0)

    var enabled = ObservableBoolean(true)
    var alpha = ObservableFloat(1f)

    /**
     * Holds the bar position after changeProgress, except that position 0 becomes 1 for types that
     * cannot be zero.
     */
    var currentValue = 0

    @StringRes
    val title: Int = type.title

    /**
     * When false, the lowest bar position still stands for 1. It is set for each type in init,
     * before the first changeProgress reads it.
     */
    var canBeZero = false

    init {
        when (type) {
            UIImageGenerationSettingsType.STEPS, UIImageGenerationSettingsType.HIRES_STEPS -> max.set(maxValue)
            // Scale bars hold the value directly but stop one step below maxValue, so maxValue 300
            // gives a bar of 0 to 299 and a top display of 30.9.
            UIImageGenerationSettingsType.SCALE -> max.set(maxValue - 1)
            UIImageGenerationSettingsType.CFG_SCALE -> max.set(maxValue - 1)
            UIImageGenerationSettingsType.DENOISING_STRENGTH -> {
                max.set(maxValue)
                canBeZero = true
            }
            UIImageGenerationSettingsType.RESIZE_HEIGHT -> {
                max.set(maxValue)
                alpha.set(0.5f)
                enabled.set(false)
                canBeZero = true
            }
            UIImageGenerationSettingsType.RESIZE_WIDTH -> {
                max.set(maxValue)
                alpha.set(0.5f)
                enabled.set(false)
                canBeZero = true
            }
            UIImageGenerationSettingsType.STRENGTH -> {
                max.set(maxValue)
                canBeZero = true
            }
            UIImageGenerationSettingsType.WEIGHT -> {
                max.set(maxValue)
                canBeZero = true
            }
            UIImageGenerationSettingsType.UPSCALE_SCALE_FACTOR -> {
                // Upscale bars are shifted down by 10 so that position 0 stands for 10. For
                // example, maxValue 40 gives a bar of 0 to 30.
                max.set(maxValue - 10)
                canBeZero = false
            }
            UIImageGenerationSettingsType.UPSCALE_TILE_OVERLAP -> {
                max.set(maxValue)
                canBeZero = true
            }
            UIImageGenerationSettingsType.UPSCALE -> {
                max.set(maxValue - 10)
                canBeZero = false
            }
            else -> {}
        }

        when (type) {
            UIImageGenerationSettingsType.UPSCALE_SCALE_FACTOR, UIImageGenerationSettingsType.UPSCALE -> {
                changeProgress(value - 10)
            }

            UIImageGenerationSettingsType.STEPS, UIImageGenerationSettingsType.HIRES_STEPS, UIImageGenerationSettingsType.SCALE, UIImageGenerationSettingsType.CFG_SCALE -> {
                changeProgress(value)
            }
            else -> {
                // Types that cannot be zero start one position lower, so value 5 sets the bar to
                // 4.
                changeProgress(if (!canBeZero) value - 1 else value)
            }
        }
    }

    fun changeProgress(progress: Int) {
        this.progress.set(progress)
        currentValue = progress

        // Only position 0 is adjusted: a STEPS bar at 0 gives currentValue 1, while at 5 it stays
        // 5. Upscale types keep 0 here and get their 10 back in progressValue.
        if (progress == 0) {
            if (type == UIImageGenerationSettingsType.UPSCALE_SCALE_FACTOR || type == UIImageGenerationSettingsType.UPSCALE) {
                currentValue = 0
            } else if (!canBeZero) {
                currentValue += 1
            }
        }

        when (type) {
            UIImageGenerationSettingsType.SCALE, UIImageGenerationSettingsType.CFG_SCALE -> {
                // For example, currentValue 60 shows 7.0. The format uses the default locale, so
                // the decimal separator may be a comma.
                displayProgress.set(String.format("%.1f", 1f + currentValue * 0.1f))
            }
            UIImageGenerationSettingsType.DENOISING_STRENGTH -> {
                displayProgress.set(String.format("%.2f", 0.05f * currentValue))
            }
            UIImageGenerationSettingsType.STRENGTH, UIImageGenerationSettingsType.WEIGHT -> {
                displayProgress.set((0.1f * currentValue).toString())
            }
            UIImageGenerationSettingsType.RESIZE_HEIGHT,  UIImageGenerationSettingsType.RESIZE_WIDTH -> {
                // Resize values step by 16, so currentValue 32 shows 512.
                displayProgress.set((16 * currentValue).toString())
            }
            UIImageGenerationSettingsType.UPSCALE_TILE_OVERLAP -> {
                displayProgress.set((0.5f * currentValue).toString())
            }
            UIImageGenerationSettingsType.UPSCALE -> {
                displayProgress.set((0.5f * currentValue).toString())
            }
            else -> {
                displayProgress.set(currentValue.toString())
            }
        }
    }

    fun lock() {
        alpha.set(0.5f)
        enabled.set(false)
    }

    fun unlock() {
        alpha.set(1f)
        enabled.set(true)
    }
}
