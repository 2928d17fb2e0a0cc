/*
 * One plan's credit, free_regens, output size and token limits plus plan labels, with every field
 * nullable.
 */
package com.zallelix.yodayo.rest.api.llm.model

data class LLMUserSubscriptionOverrides(
    val credit_cost : Int?,
    val free_regens : Int?,
    val output_size_limit : Int?,
    val pay_per_use : Boolean?,
    val subscription_plan : String?,
    val token_limit : Int?,
    val subscription_plan_display_name : String?
)
