/*
 * Extensions on IGEnhanceSettings that read its values for a request, take starting values from a
 * model version or an earlier generation, and build the rows of the enhance sheet. applyModel and
 * update both write denoising strength and second-pass steps, so whichever runs last decides them.
 * update can only select an upscaler already in availableUpscalers, so setupUpscalers has to run
 * first for a saved upscaler to be matched. The sdxl flag that applyModel sets decides the top of
 * the upscale slider.
 */
@file:JvmName("IGEnhanceSettingsKt")

package com.zallelix.yodayo.storages.imageGenerationManager.model

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zallelix.yodayo.rest.api.aiVideo.model.YoPropertyLimits
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoModelVersion
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTextToImage
import com.zallelix.yodayo.rest.api.imageGeneration.model.sdxl
import com.zallelix.yodayo.storages.imageGenerationManager.IGConstants
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UIImageGenerationSettingsType
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSelector
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSliderV2

/**
 * The upscale factor sent as hr_scale.
 */
val IGEnhanceSettings.getScaleValue: Float
    get() = scale

/**
 * The denoising strength sent with a hires-fix request.
 */
fun IGEnhanceSettings.getDenoisingStrengthValue(): Float = denoisingStrength

/**
 * False until setupUpscalers has filled the list; getUiStateList then leaves out the upscaler row.
 */
val IGEnhanceSettings.hasUpscalers: Boolean
    get() = availableUpscalers.isNotEmpty()

/**
 * Takes the model's limits and starting values: SDXL or not, and the base model's default
 * denoising strength and second-pass steps when it has them.
 */
fun IGEnhanceSettings.applyModel(modelVersion: YoModelVersion) {
    // Set even when the base model has no defaults, so the upscale limit follows the model either
    // way.
    sdxl = modelVersion.sdxl
    val defaults = modelVersion.base_model?.defaults ?: return
    // Only the default of each limits object is taken; its min, max and step are not used here.
    limitsOf(defaults, "denoising_strength")?.let { denoisingStrength = it.`default` }
    limitsOf(defaults, "hr_second_pass_steps")?.let { hiresSteps = it.`default` }
}

/**
 * A missing key or a JSON null gives null, so the caller keeps its current value.
 */
private fun limitsOf(defaults: JsonObject, key: String): YoPropertyLimits? =
    if (defaults.has(key) && !defaults[key].isJsonNull) Gson().fromJson(defaults[key], YoPropertyLimits::class.java) else null

/**
 * Takes the hires-fix settings an earlier generation was made with.
 */
fun IGEnhanceSettings.update(textToImage: YoTextToImage) {
    // A missing enable_hr turns hires-fix off, while the other missing fields below keep their
    // current values.
    enable = textToImage.enable_hr ?: false
    textToImage.hr_scale?.let { scale = it }
    textToImage.hr_second_pass_steps?.let { hiresSteps = it.toFloat() }
    textToImage.denoising_strength?.let { denoisingStrength = it }
    // A name not among availableUpscalers leaves the current selection as it is.
    textToImage.hr_upscaler?.let { name ->
        availableUpscalers.firstOrNull { it.identifierAsString == name }?.let { upscaler = it }
    }
}

/**
 * The rows of the enhance sheet: upscale factor, second-pass steps, denoising strength, and the
 * upscaler when there are any.
 */
fun IGEnhanceSettings.getUiStateList(): ArrayList<Any> {
    val list = arrayListOf<Any>()
    list.add(
        UISettingsSliderV2(
            UIImageGenerationSettingsType.UPSCALE,
            scale,
            IGConstants.ENHANCE_UPSCALE_MIN_VALUE,
            IGConstants.getMaxEnhanceUpscaleValue(sdxl),
            IGConstants.ENHANCE_UPSCALE_STEP
        )
    )
    list.add(
        UISettingsSliderV2(
            UIImageGenerationSettingsType.HIRES_STEPS,
            hiresSteps,
            IGConstants.ENHANCE_HIRES_MIN_VALUE,
            IGConstants.ENHANCE_HIRES_MAX_VALUE,
            IGConstants.ENHANCE_HIRES_STEP
        )
    )
    list.add(
        UISettingsSliderV2(
            UIImageGenerationSettingsType.DENOISING_STRENGTH,
            denoisingStrength,
            IGConstants.ENHANCE_DENOISING_MIN_VALUE,
            IGConstants.ENHANCE_DENOISING_MAX_VALUE,
            IGConstants.ENHANCE_DENOISING_STEP
        )
    )
    // The three sliders are always present, so the list holds three rows, or four with the
    // upscaler.
    if (hasUpscalers) {
        list.add(
            UISettingsSelector(
                UIImageGenerationSettingsType.UPSCALER_METHOD,
                ArrayList<ISelectableItem>(availableUpscalers),
                upscaler
            )
        )
    }
    return list
}
