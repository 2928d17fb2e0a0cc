/*
 * Holds a user's saved language-model preset: sampling values, response token length, model
 * version, description and system prompt, each possibly null.
 */
package com.zallelix.yodayo.rest.api.user.model

import com.zallelix.yodayo.rest.api.llm.model.LLMModelVersion

data class YoUserCharacterPreset(
    val uuid: String?,
    val top_k: Float?,
    val top_p: Float?,
    val min_p: Float?,
    val name: String?,
    val repetition_penalty: Float?,
    val response_token_length: Float?,
    val temperature: Float?,
    val llmversion: LLMModelVersion?,
    val description: String?,
    val system_prompt: String?,
)
