package com.zallelix.yodayo.rest.api.llm.model

/**
 * The system-prompt presets; null when the field is missing.
 */
data class LLMPresetsResponse(
    val llmsys_presets: ArrayList<LLMPreset>?
)
