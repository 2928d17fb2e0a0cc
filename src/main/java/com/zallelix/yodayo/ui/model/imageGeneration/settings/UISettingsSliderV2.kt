package com.zallelix.yodayo.ui.model.imageGeneration.settings

import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import java.util.Locale
import kotlin.math.roundToInt

/**
 * A slider over minValue..maxValue in steps of step. The slider's position (progress) counts
 * steps from minValue, e.g. min 0, step 0.05 and position 20 give 1.0.
 */
class UISettingsSliderV2(
    val type: UIImageGenerationSettingsType,
    currentValue: Number,
    minValue: Number,
    maxValue: Number,
    step: Number
) {
    @StringRes
    val title: Int = type.title

    val minValue: Float = minValue.toFloat()
    val maxValue: Float = maxValue.toFloat()
    val step: Float = step.toFloat().takeIf { it > 0f } ?: 1f

    var currentValue: Float = this.minValue
        private set

    val progress = ObservableInt(0)
    val max = ObservableInt(((this.maxValue - this.minValue) / this.step).roundToInt())
    val displayValue = ObservableField("")

    val enabled = ObservableBoolean(true)
    val alpha = ObservableFloat(1f)

    init {
        changeProgress(((currentValue.toFloat() - this.minValue) / this.step).roundToInt())
    }

    /**
     * Positions outside the slider are clamped to its ends.
     */
    fun changeProgress(progress: Int) {
        val position = progress.coerceIn(0, max.get())
        this.progress.set(position)
        currentValue = (minValue + position * step).coerceIn(minValue, maxValue)
        displayValue.set(format(currentValue))
    }

    /**
     * Moves the slider to the position nearest value, e.g. min 0, step 0.05 and 0.74 give 0.75.
     */
    fun setValue(value: Number) {
        changeProgress(((value.toFloat() - minValue) / step).roundToInt())
    }

    /**
     * Whole steps show no decimals; otherwise as many decimals as the step has, e.g. 0.05 shows
     * 0.75.
     */
    private fun format(value: Float): String {
        if (step % 1f == 0f && minValue % 1f == 0f) return value.roundToInt().toString()
        val decimals = step.toBigDecimal().stripTrailingZeros().scale().coerceAtLeast(1)
        return String.format(Locale.US, "%.${decimals}f", value)
    }
}
