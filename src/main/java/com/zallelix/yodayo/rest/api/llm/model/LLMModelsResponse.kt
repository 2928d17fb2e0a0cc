package com.zallelix.yodayo.rest.api.llm.model

/**
 * The language models to choose from; null when the field is missing.
 */
data class LLMModelsResponse(
    val llms: ArrayList<LLMModel>?
)
