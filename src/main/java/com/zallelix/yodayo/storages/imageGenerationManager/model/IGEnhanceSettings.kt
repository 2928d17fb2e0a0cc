package com.zallelix.yodayo.storages.imageGenerationManager.model

import com.zallelix.yodayo.rest.api.imageGeneration.model.YoUpscalersResponse
import com.zallelix.yodayo.storages.imageGenerationManager.IGConstants

/**
 * Hires-fix ("enhance") settings: whether it is on, the upscale factor, the second-pass steps,
 * the denoising strength and the upscaler. width and height are carried along but not sent.
 */
data class IGEnhanceSettings(
    var enable: Boolean = false,
    var scale: Float = IGConstants.ENHANCE_DEFAULT_UPSCALE,
    var hiresSteps: Float = IGConstants.ENHANCE_DEFAULT_HIRES,
    var denoisingStrength: Float = IGConstants.ENHANCE_DEFAULT_DENOISING,
    var width: Int = IGConstants.ENHANCE_DEFAULT_WIDTH,
    var height: Int = IGConstants.ENHANCE_DEFAULT_HEIGHT,
    var upscaler: IGUpscaler? = null,
    var availableUpscalers: ArrayList<IGUpscaler> = ArrayList(),
    var sdxl: Boolean = false,
) {
    /**
     * Back to the defaults, with the first available upscaler. The available upscalers stay.
     */
    fun resetToDefault() {
        enable = false
        scale = IGConstants.ENHANCE_DEFAULT_UPSCALE
        hiresSteps = IGConstants.ENHANCE_DEFAULT_HIRES
        denoisingStrength = IGConstants.ENHANCE_DEFAULT_DENOISING
        width = IGConstants.ENHANCE_DEFAULT_WIDTH
        height = IGConstants.ENHANCE_DEFAULT_HEIGHT
        upscaler = availableUpscalers.firstOrNull()
    }

    /**
     * Replaces the available upscalers. The selected one is kept if it is still offered, else the
     * first one is selected. A null list changes nothing.
     */
    fun setupUpscalers(upscalersResponse: YoUpscalersResponse) {
        val upscalers = upscalersResponse.upscalers ?: return
        availableUpscalers = ArrayList(upscalers.map { IGUpscaler(upscaler = it) })
        upscaler = availableUpscalers.firstOrNull { it.identifierAsString == upscaler?.identifierAsString }
            ?: availableUpscalers.firstOrNull()
    }
}
