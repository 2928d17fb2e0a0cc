/*
 * Wraps a single, possibly null, LLM version UUID for a chat model update.
 */
package com.zallelix.yodayo.rest.api.chat.model

data class YoChatLLMModelUpdate(
    val llm_version_uuid: String?,
)
