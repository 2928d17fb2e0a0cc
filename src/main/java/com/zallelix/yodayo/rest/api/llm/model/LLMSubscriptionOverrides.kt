/*
 * Groups two nullable override sets, one under has and one under paywalled.
 */
package com.zallelix.yodayo.rest.api.llm.model

data class LLMSubscriptionOverrides(
    val has: LLMUserSubscriptionOverrides?,
    val paywalled: LLMUserSubscriptionOverrides?
)
