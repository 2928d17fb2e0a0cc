/*
 * Keeps the four numeric video settings and the sliders that show them. fillFromBaseModel comes
 * first for a model: it stores the model's limits and resets each value to that model's default.
 * applySettings then lays saved values over those defaults. Both calls end by rebuilding
 * uiSettings from the current values, so the sliders match the values after each call.
 */
package com.zallelix.yodayo.ui.model.videoGeneration

import com.zallelix.yodayo.rest.api.aiVideo.model.YoPropertyLimits
import com.zallelix.yodayo.rest.api.aiVideo.model.YoVideoModelDefaultsParsed
import com.zallelix.yodayo.storages.videoGenerationManager.model.VideoGenerationSettings
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UIImageGenerationSettingsType
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSliderV2

/**
 * The numeric video settings. The selected base model says which of them apply (baseModelSettings)
 * and their ranges; uiSettings holds one slider for each that applies.
 */
class UIVideoSettings {
    /**
     * Replaced only by fillFromBaseModel; buildUISettings reads only this object to decide which
     * sliders exist and what their limits are.
     */
    var baseModelSettings = YoVideoModelDefaultsParsed(null)
        private set

    var samplingSteps: Float = 0f
        private set
    var cfgScale: Float = 0f
        private set
    var frames: Float = 0f
        private set
    var length: Float = 0f
        private set

    /**
     * Cleared and refilled on each fill or apply, so a slider taken from this list earlier is no
     * longer the one shown.
     */
    val uiSettings = ArrayList<Any>()

    /**
     * Starts every setting from the base model's default.
     */
    fun fillFromBaseModel(defaults: YoVideoModelDefaultsParsed) {
        baseModelSettings = defaults
        samplingSteps = defaults.samplingSteps.`default`
        cfgScale = defaults.cfgScale.`default`
        frames = defaults.frames.`default`
        length = defaults.length.`default`
        buildUISettings()
    }

    /**
     * Takes the values the user set; a missing value keeps the current one.
     */
    fun applySettings(settings: VideoGenerationSettings) {
        // A saved value is taken as it is, without being clamped to the model's min and max.
        settings.steps?.let { samplingSteps = it }
        settings.cfgScale?.let { cfgScale = it }
        settings.frames?.let { frames = it }
        settings.length?.let { length = it }
        buildUISettings()
    }

    private fun buildUISettings() {
        uiSettings.clear()
        val defaults = baseModelSettings
        if (defaults.samplingStepsPresent) uiSettings.add(slider(UIImageGenerationSettingsType.STEPS, samplingSteps, defaults.samplingSteps))
        if (defaults.cfgScalePresent) uiSettings.add(slider(UIImageGenerationSettingsType.SCALE, cfgScale, defaults.cfgScale))
        if (defaults.framesPresent) uiSettings.add(slider(UIImageGenerationSettingsType.FRAMES, frames, defaults.frames))
        if (defaults.lengthPresent) uiSettings.add(slider(UIImageGenerationSettingsType.LENGTH, length, defaults.length))
    }

    /**
     * A missing min falls back to 0 and a missing step to 1. A missing max becomes the larger of
     * min and the value, so max is never below min; for example, min 2 and value 5 with no max
     * give a range of 2..5.
     */
    private fun slider(type: UIImageGenerationSettingsType, value: Float, limits: YoPropertyLimits): UISettingsSliderV2 {
        val min = limits.min ?: 0f
        val max = limits.max ?: maxOf(min, value)
        return UISettingsSliderV2(type, value, min, max, limits.step ?: 1f)
    }
}
