/*
 * Gives the value to send for a slider by adding back the 10 that upscale bars subtract.
 */
package com.zallelix.yodayo.ui.model.imageGeneration.settings

val UISettingsSlider.progressValue: Int
    get() = when (type) {
        UIImageGenerationSettingsType.UPSCALE_SCALE_FACTOR, UIImageGenerationSettingsType.UPSCALE -> currentValue + 10
        else -> currentValue
    }
