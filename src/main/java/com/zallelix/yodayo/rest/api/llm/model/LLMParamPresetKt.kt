/*
 * Turns a parameter preset into an ordered list of six slider settings for the UI. Each slider
 * takes its current value from the preset and its bounds and step from IGConstants. Only the
 * max-new-tokens slider's upper bound depends on the model passed in.
 */
@file:JvmName("LLMParamPresetKt")

package com.zallelix.yodayo.rest.api.llm.model

import com.zallelix.yodayo.storages.imageGenerationManager.IGConstants
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UIImageGenerationSettingsType
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSliderV2

/**
 * Returns ArrayList<Any> so callers can mix these sliders with other setting types, and the order
 * of the adds below fixes the list order.
 */
fun LLMParamPreset.uiSettings(model: LLMModel?): ArrayList<Any> {
    val settings = arrayListOf<Any>()
    // The first model version's token override wins over its output size limit
    val maxOutputTokens: Int? =
        model?.llm_versions?.firstOrNull()?.let { it.getTokensOverride() ?: it.output_size_limit }
    // The ceiling falls back to LLM_MAX_TOKEN_MAX when the model is null, has no versions, or both
    // token fields are null. A null preset length also starts at that constant, not at the model's
    // ceiling.
    settings.add(
        UISettingsSliderV2(
            type = UIImageGenerationSettingsType.LLM_MAX_NEW_TOKENS,
            currentValue = this.response_token_length ?: IGConstants.LLM_MAX_TOKEN_MAX,
            minValue = IGConstants.LLM_MAX_TOKEN_MIN,
            maxValue = maxOutputTokens?.toFloat() ?: IGConstants.LLM_MAX_TOKEN_MAX,
            step = IGConstants.LLM_MAX_TOKEN_STEP,
        )
    )
    // Unlike the token slider, a null temperature here, and any null value in the sliders below,
    // defaults to its minimum rather than its maximum.
    settings.add(
        UISettingsSliderV2(
            type = UIImageGenerationSettingsType.LLM_TEMPERATURE,
            currentValue = this.temperature ?: IGConstants.LLM_TEMPERATURE_MIN,
            minValue = IGConstants.LLM_TEMPERATURE_MIN,
            maxValue = IGConstants.LLM_TEMPERATURE_MAX,
            step = IGConstants.LLM_TEMPERATURE_STEP,
        )
    )
    settings.add(
        UISettingsSliderV2(
            type = UIImageGenerationSettingsType.LLM_TOP_P,
            currentValue = this.top_p ?: IGConstants.LLM_TOP_P_MIN,
            minValue = IGConstants.LLM_TOP_P_MIN,
            maxValue = IGConstants.LLM_TOP_P_MAX,
            step = IGConstants.LLM_TOP_P_STEP,
        )
    )
    settings.add(
        UISettingsSliderV2(
            type = UIImageGenerationSettingsType.LLM_MIN_P,
            currentValue = this.min_p ?: IGConstants.LLM_MIN_P_MIN,
            minValue = IGConstants.LLM_MIN_P_MIN,
            maxValue = IGConstants.LLM_MIN_P_MAX,
            step = IGConstants.LLM_MIN_P_STEP,
        )
    )
    settings.add(
        UISettingsSliderV2(
            type = UIImageGenerationSettingsType.LLM_TOP_K,
            currentValue = this.top_k ?: IGConstants.LLM_TOP_K_MIN,
            minValue = IGConstants.LLM_TOP_K_MIN,
            maxValue = IGConstants.LLM_TOP_K_MAX,
            step = IGConstants.LLM_TOP_K_STEP,
        )
    )
    settings.add(
        UISettingsSliderV2(
            type = UIImageGenerationSettingsType.LLM_REPETITION,
            currentValue = this.repetition_penalty ?: IGConstants.LLM_REPETITION_PENALTY_MIN,
            minValue = IGConstants.LLM_REPETITION_PENALTY_MIN,
            maxValue = IGConstants.LLM_REPETITION_PENALTY_MAX,
            step = IGConstants.LLM_REPETITION_PENALTY_STEP,
        )
    )
    // A new list is built on every call, so callers can change it without touching the preset.
    return settings
}
