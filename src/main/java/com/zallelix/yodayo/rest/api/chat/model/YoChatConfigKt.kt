/*
 * Derives settings UI content from a chat config. uiSettings first gates on getCanUseSettings,
 * then either hands off to the attached parameter preset or builds six sliders itself, capping the
 * token slider by the model's first version. getUiPresetSettings wraps the system prompt in an
 * input field, and getUsedCustomParams compares the config's sampling values with its preset.
 */
@file:JvmName("YoChatConfigKt")

package com.zallelix.yodayo.rest.api.chat.model

import com.zallelix.yodayo.rest.api.llm.model.LLMModel
import com.zallelix.yodayo.rest.api.llm.model.LLMModelVersion
import com.zallelix.yodayo.rest.api.llm.model.getTokensOverride
import com.zallelix.yodayo.rest.api.llm.model.uiSettings
import com.zallelix.yodayo.storages.imageGenerationManager.IGConstants
import com.zallelix.yodayo.ui.model.InputFieldType
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UIImageGenerationSettingsType
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSliderV2
import com.zallelix.yodayo.ui.model.postCreation.UIPostCreationInputField

/**
 * Returns true only when a preset is attached and temperature, top_k, top_p, repetition_penalty
 * and response_token_length each equal the preset's value. min_p is not compared, and two nulls
 * count as equal, so a config and preset that both lack top_k still pass.
 */
fun YoChatConfig.getUsedCustomParams(): Boolean {
    if (this.llmparams_preset == null) {
        return false
    }
    if (this.temperature != this.llmparams_preset.temperature) {
        return false
    }
    if (this.top_k != this.llmparams_preset.top_k) {
        return false
    }
    if (this.top_p != this.llmparams_preset.top_p) {
        return false
    }
    if (this.repetition_penalty != this.llmparams_preset.repetition_penalty) {
        return false
    }
    if (this.response_token_length != this.llmparams_preset.response_token_length) {
        return false
    }
    return true
}

/**
 * Whether uiSettings builds anything depends on temperature alone; the other fields may still be
 * null.
 */
fun YoChatConfig.getCanUseSettings(): Boolean {
    return this.temperature != null
}

/**
 * Null when there is no system prompt; otherwise a one-element list holding a system-prompt input
 * field with the current text.
 */
fun YoChatConfig.getUiPresetSettings(): ArrayList<Any>? {
    if (this.system_prompt == null) {
        return null
    }

    val result: ArrayList<Any> = ArrayList()
    result.add(UIPostCreationInputField(InputFieldType.LLM_SYSTEM_PROMPT, this.system_prompt))
    return result
}

fun YoChatConfig.uiSettings(model: LLMModel?): ArrayList<Any>? {
    if (!this.getCanUseSettings()) {
        return null
    }

    // A preset without an explicit token length defers fully to the preset's own settings, so this
    // config's individual values are not shown.
    if (this.llmparams_preset != null && this.response_token_length == null) {
        return this.llmparams_preset.uiSettings(model)
    }

    val result: ArrayList<Any> = ArrayList()

    // Upper bound for new tokens: the first version's override, else its output size limit
    val llmVersion: LLMModelVersion? = model?.llm_versions?.firstOrNull()
    val maxTokenLimit: Int? = llmVersion?.getTokensOverride() ?: llmVersion?.output_size_limit

    // Without a known limit the slider's upper bound falls back to LLM_MAX_TOKEN_MAX, which in
    // either branch is also the starting value whenever response_token_length is null.
    if (maxTokenLimit == null) {
        result += UISettingsSliderV2(
            UIImageGenerationSettingsType.LLM_MAX_NEW_TOKENS,
            this.response_token_length ?: IGConstants.LLM_MAX_TOKEN_MAX,
            IGConstants.LLM_MAX_TOKEN_MIN,
            IGConstants.LLM_MAX_TOKEN_MAX,
            IGConstants.LLM_MAX_TOKEN_STEP,
        )
    } else {
        result += UISettingsSliderV2(
            UIImageGenerationSettingsType.LLM_MAX_NEW_TOKENS,
            this.response_token_length ?: IGConstants.LLM_MAX_TOKEN_MAX,
            IGConstants.LLM_MAX_TOKEN_MIN,
            maxTokenLimit,
            IGConstants.LLM_MAX_TOKEN_STEP,
        )
    }
    // Each remaining slider starts at its range minimum when its field is null; for example, a
    // null top_p starts at LLM_TOP_P_MIN.
    result += UISettingsSliderV2(
        UIImageGenerationSettingsType.LLM_TEMPERATURE,
        this.temperature ?: IGConstants.LLM_TEMPERATURE_MIN,
        IGConstants.LLM_TEMPERATURE_MIN,
        IGConstants.LLM_TEMPERATURE_MAX,
        IGConstants.LLM_TEMPERATURE_STEP,
    )
    result += UISettingsSliderV2(
        UIImageGenerationSettingsType.LLM_TOP_P,
        this.top_p ?: IGConstants.LLM_TOP_P_MIN,
        IGConstants.LLM_TOP_P_MIN,
        IGConstants.LLM_TOP_P_MAX,
        IGConstants.LLM_TOP_P_STEP,
    )
    result += UISettingsSliderV2(
        UIImageGenerationSettingsType.LLM_MIN_P,
        this.min_p ?: IGConstants.LLM_MIN_P_MIN,
        IGConstants.LLM_MIN_P_MIN,
        IGConstants.LLM_MIN_P_MAX,
        IGConstants.LLM_MIN_P_STEP,
    )
    result += UISettingsSliderV2(
        UIImageGenerationSettingsType.LLM_TOP_K,
        this.top_k ?: IGConstants.LLM_TOP_K_MIN,
        IGConstants.LLM_TOP_K_MIN,
        IGConstants.LLM_TOP_K_MAX,
        IGConstants.LLM_TOP_K_STEP,
    )
    result += UISettingsSliderV2(
        UIImageGenerationSettingsType.LLM_REPETITION,
        this.repetition_penalty ?: IGConstants.LLM_REPETITION_PENALTY_MIN,
        IGConstants.LLM_REPETITION_PENALTY_MIN,
        IGConstants.LLM_REPETITION_PENALTY_MAX,
        IGConstants.LLM_REPETITION_PENALTY_STEP,
    )

    return result
}
