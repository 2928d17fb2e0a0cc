@file:JvmName("IGUpscaleSettingsKt")

package com.zallelix.yodayo.storages.imageGenerationManager.model

import com.zallelix.yodayo.storages.imageGenerationManager.IGConstants
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UIImageGenerationSettingsType
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSelector
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSlider

/**
 * The factor the image is upscaled by: a scaleFactor of 20 is 2.0.
 */
val IGUpscaleSettings.scaleFactorValue: Float
    get() = scaleFactor * IGConstants.UPSCALE_SCALE_FACTOR_MULTIPLYER

val IGUpscaleSettings.hasUpscalers: Boolean
    get() = !availableUpscaleMethods.isNullOrEmpty()

/**
 * The rows of the upscale sheet: the scale factor, and the upscaler when there are any.
 */
fun IGUpscaleSettings.getUiStateList(): ArrayList<Any> {
    val list = arrayListOf<Any>()
    list.add(
        UISettingsSlider(
            UIImageGenerationSettingsType.UPSCALE_SCALE_FACTOR,
            scaleFactor,
            IGConstants.UPSCALE_SCALE_FACTOR_DEFAULT_MAX
        )
    )
    if (hasUpscalers) {
        list.add(
            UISettingsSelector(
                UIImageGenerationSettingsType.UPSCALE_UPSCALER_METHOD,
                ArrayList<ISelectableItem>(availableUpscaleMethods ?: arrayListOf()),
                upscaler
            )
        )
    }
    return list
}
