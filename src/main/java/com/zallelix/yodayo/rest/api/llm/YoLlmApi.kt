package com.zallelix.yodayo.rest.api.llm

import com.zallelix.yodayo.rest.api.llm.model.LLMModelsResponse
import com.zallelix.yodayo.rest.api.llm.model.LLMParamPresetsResponse
import com.zallelix.yodayo.rest.api.llm.model.LLMPresetsResponse

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.GET

/**
 * The chat language models and the two kinds of presets (system prompt and sampling parameters).
 */
interface YoLlmApi {
    @GET("v1/llms")
    fun getLLMModels(): Deferred<Response<LLMModelsResponse>>

    @GET("v1/llmsys_presets")
    fun getLLMPresets(): Deferred<Response<LLMPresetsResponse>>

    @GET("v1/llmparams_presets")
    fun getLLMParamsPresets(): Deferred<Response<LLMParamPresetsResponse>>
}
