@file:JvmName("LLMModelVersionKt")

package com.zallelix.yodayo.rest.api.llm.model

/**
 * Credits per message for the current user: the plan's override if there is one, else the base
 * price, else 0 (free).
 */
fun LLMModelVersion.getCreditCost(): Int =
    subscription_overrides?.has?.credit_cost ?: credit_cost ?: 0

fun LLMModelVersion.getFreeRegenerations(): Int? =
    subscription_overrides?.has?.free_regens ?: free_regens

fun LLMModelVersion.getTokenLimit(): Int? =
    subscription_overrides?.has?.token_limit ?: token_limit

/**
 * The output size the current user's plan allows, or null when the plan does not change it.
 */
fun LLMModelVersion.getTokensOverride(): Int? =
    subscription_overrides?.has?.output_size_limit

fun LLMModelVersion.getPayPerUse(): Boolean =
    subscription_overrides?.has?.pay_per_use ?: pay_per_use ?: false

/**
 * True when a higher subscription plan would improve this version for the user.
 */
fun LLMModelVersion.getHasMoreWithSubscription(): Boolean =
    subscription_overrides?.paywalled != null

/**
 * What the higher plan would give, e.g. "Premium: 2 per message, token limit 8000"; null when no
 * higher plan changes anything.
 */
fun LLMModelVersion.getDiscountInfo(): String? {
    val paywalled = subscription_overrides?.paywalled ?: return null
    val parts = arrayListOf<String>()
    paywalled.credit_cost?.let { parts.add(if (it == 0) "free" else "$it per message") }
    paywalled.free_regens?.let { parts.add("$it free regenerations") }
    paywalled.token_limit?.let { parts.add("token limit $it") }
    val plan = paywalled.subscription_plan_display_name ?: paywalled.subscription_plan ?: "Subscription"
    return if (parts.isEmpty()) plan else "$plan: ${parts.joinToString(", ")}"
}
