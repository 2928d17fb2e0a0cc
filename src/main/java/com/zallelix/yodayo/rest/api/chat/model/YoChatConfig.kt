/*
 * Holds a chat's generation settings as nullable fields, alongside the parameter preset and system
 * preset they may have come from.
 */
package com.zallelix.yodayo.rest.api.chat.model

import com.zallelix.yodayo.rest.api.llm.model.LLMParamPreset
import com.zallelix.yodayo.rest.api.llm.model.LLMPreset

data class YoChatConfig(
    val system_prompt: String?,
    val temperature: Float?,
    val top_k: Float?,
    val top_p: Float?,
    val min_p: Float?,
    val repetition_penalty: Float?,
    val response_token_length: Float?,
    val llmparams_preset: LLMParamPreset?,
    val llmsys_preset: LLMPreset?,
)
