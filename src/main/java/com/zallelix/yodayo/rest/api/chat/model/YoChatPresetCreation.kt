package com.zallelix.yodayo.rest.api.chat.model

/**
 * A user's character preset: its LLM version, system prompt and sampling values.
 */
data class YoChatPresetCreation(
    val name: String?,
    val description: String?,
    val llm_version_uuid: String?,
    val prompt: String?,
    val min_p: Float?,
    val repetition_penalty: Float?,
    val max_new_tokens: Int?,
    val temperature: Float?,
    val top_k: Int?,
    val top_p: Float?
)
