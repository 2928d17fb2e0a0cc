/*
 * Turns a character preset into an ordered list of sliders: max new tokens, temperature, top P,
 * min P, top K and repetition penalty. Each slider starts at the preset's value, or at its minimum
 * when that value is null. Only the token slider's upper bound depends on the model passed in;
 * every other bound and step comes from IGConstants.
 */
package com.zallelix.yodayo.rest.api.user.model

import com.zallelix.yodayo.rest.api.llm.model.LLMModel
import com.zallelix.yodayo.rest.api.llm.model.getTokensOverride
import com.zallelix.yodayo.storages.imageGenerationManager.IGConstants
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UIImageGenerationSettingsType
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSliderV2

/**
 * Builds a new list of six sliders on each call; a null model still works, with the token slider
 * falling back to the constant maximum.
 */
fun YoUserCharacterPreset.uiSettings(model:LLMModel?):ArrayList<Any>{

    val temporaryList = arrayListOf<Any>()

    // Only the model's first version is consulted; a null model or an empty or null version list
    // leaves this null.
    val defaultVersion = model?.llm_versions?.firstOrNull()

    // Token limit of the model's first version: its override, else its output size limit
    val modelTokenMax = defaultVersion?.getTokensOverride() ?: defaultVersion?.output_size_limit

    // With no model limit known (null model, no versions, or neither value set), the token slider
    // uses the constant range.
    if(modelTokenMax == null)
    {
        val maxTokens = UISettingsSliderV2(
            UIImageGenerationSettingsType.LLM_MAX_NEW_TOKENS,
            this.response_token_length?:IGConstants.LLM_MAX_TOKEN_MIN,
            IGConstants.LLM_MAX_TOKEN_MIN,
            IGConstants.LLM_MAX_TOKEN_MAX,
            IGConstants.LLM_MAX_TOKEN_STEP
        )
        temporaryList.add(maxTokens)
    }
    else
    {
        // Same slider but with the model's limit as its top; a limit of 512, for example, makes
        // 512 the maximum while the minimum and step stay constant.
        val maxTokens = UISettingsSliderV2(
            UIImageGenerationSettingsType.LLM_MAX_NEW_TOKENS,
            this.response_token_length?:IGConstants.LLM_MAX_TOKEN_MIN,
            IGConstants.LLM_MAX_TOKEN_MIN,
            modelTokenMax,
            IGConstants.LLM_MAX_TOKEN_STEP
        )
        temporaryList.add(maxTokens)
    }

    // The remaining sliders ignore the model and use fixed ranges.
    val temperature = UISettingsSliderV2(
        UIImageGenerationSettingsType.LLM_TEMPERATURE,
        this.temperature?:IGConstants.LLM_TEMPERATURE_MIN,
        IGConstants.LLM_TEMPERATURE_MIN,
        IGConstants.LLM_TEMPERATURE_MAX,
        IGConstants.LLM_TEMPERATURE_STEP,
    )
    temporaryList.add(temperature)

    //Top P Slider
    val topP = UISettingsSliderV2(
        UIImageGenerationSettingsType.LLM_TOP_P,
        this.top_p?:IGConstants.LLM_TOP_P_MIN,
        IGConstants.LLM_TOP_P_MIN,
        IGConstants.LLM_TOP_P_MAX,
        IGConstants.LLM_TOP_P_STEP,
    )
    temporaryList.add(topP)

    //Min P Slider
    val minP = UISettingsSliderV2(
        UIImageGenerationSettingsType.LLM_MIN_P,
        this.min_p?:IGConstants.LLM_MIN_P_MIN,
        IGConstants.LLM_MIN_P_MIN,
        IGConstants.LLM_MIN_P_MAX,
        IGConstants.LLM_MIN_P_STEP,
    )
    temporaryList.add(minP)

    //Top K Slider
    val topK = UISettingsSliderV2(
        UIImageGenerationSettingsType.LLM_TOP_K,
        this.top_k?:IGConstants.LLM_TOP_K_MIN,
        IGConstants.LLM_TOP_K_MIN,
        IGConstants.LLM_TOP_K_MAX,
        IGConstants.LLM_TOP_K_STEP,
    )
    temporaryList.add(topK)

    //Repetition Penalty Slider
    val repetitionPenalty = UISettingsSliderV2(
        UIImageGenerationSettingsType.LLM_REPETITION,
        this.repetition_penalty?:IGConstants.LLM_REPETITION_PENALTY_MIN,
        IGConstants.LLM_REPETITION_PENALTY_MIN,
        IGConstants.LLM_REPETITION_PENALTY_MAX,
        IGConstants.LLM_REPETITION_PENALTY_STEP,
    )
    temporaryList.add(repetitionPenalty)

    // Elements are typed Any, so readers must check each one's type before use.
    return temporaryList
}
