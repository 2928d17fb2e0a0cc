package com.zallelix.yodayo.rest.api.llm.model

/**
 * One version of a language model with its base limits and price. subscription_overrides holds
 * what the current user's plan changes (has) and what a higher plan would give (paywalled); the
 * extension functions in LLMModelVersionKt combine them.
 */
data class LLMModelVersion(
    val uuid: String?,
    val output_size_limit: Int?,
    val token_limit: Int?,
    val credit_cost: Int?,
    val free_regens: Int?,
    val pay_per_use: Boolean?,
    val is_thinking_model: Boolean?,
    val llm_benchmark: LLMModelBenchmark?,
    val subscription_overrides: LLMSubscriptionOverrides?
)
