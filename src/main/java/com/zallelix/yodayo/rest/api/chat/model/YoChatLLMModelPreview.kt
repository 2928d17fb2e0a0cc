/*
 * Mutable summary of an LLM model: id, credit cost, thinking flag.
 */
package com.zallelix.yodayo.rest.api.chat.model

data class YoChatLLMModelPreview(
    var uuid: String?,
    var credit_cost: Int?,
    var is_thinking_model: Boolean?,
)
