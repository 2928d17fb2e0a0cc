/*
 * Holds a nullable list of parameter presets, the only field here.
 */
package com.zallelix.yodayo.rest.api.llm.model

data class LLMParamPresetsResponse(
    val llmparams_presets: ArrayList<LLMParamPreset>?,
)
