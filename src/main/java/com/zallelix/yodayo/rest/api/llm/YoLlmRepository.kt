/*
 * Fetches the chat language models, the system-prompt presets and the sampling-parameter presets
 * from YoLlmApi. Each method makes one call through BaseRepository.apiCall on the dispatcher, IO
 * by default, and maps Success to Success and Error to Error. The three methods share no state, so
 * they can be called in any order or at the same time.
 */
package com.zallelix.yodayo.rest.api.llm

import com.zallelix.yodayo.rest.api.ApiFactory
import com.zallelix.yodayo.rest.api.BaseRepository
import com.zallelix.yodayo.rest.api.ResultWrapper
import com.zallelix.yodayo.rest.api.llm.model.LLMModelsResponse
import com.zallelix.yodayo.rest.api.llm.model.LLMParamPresetsResponse
import com.zallelix.yodayo.rest.api.llm.model.LLMPresetsResponse
import com.zallelix.yodayo.ui.model.UIResultWrapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * A successful call passes its body on as is, null included; callers check the lists.
 */
class YoLlmRepository(
    val api: YoLlmApi = ApiFactory.llmApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    /**
     * Models with their versions, from v1/llms.
     */
    suspend fun getLLMModels(): UIResultWrapper<LLMModelsResponse?> {
        // The Error case keeps apiCall's error value as it is.
        return when (val result = BaseRepository.apiCall(dispatcher) { api.getLLMModels().await() }) {
            is ResultWrapper.Success -> UIResultWrapper.Success(result.value)
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

    /**
     * System-prompt presets, from v1/llmsys_presets.
     */
    suspend fun getLLMPresets(): UIResultWrapper<LLMPresetsResponse?> {
        return when (val result = BaseRepository.apiCall(dispatcher) { api.getLLMPresets().await() }) {
            is ResultWrapper.Success -> UIResultWrapper.Success(result.value)
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }

    /**
     * Sampling-parameter presets, from v1/llmparams_presets.
     */
    suspend fun getLLMParamsPresets(): UIResultWrapper<LLMParamPresetsResponse?> {
        // Same mapping as the two calls above; a null body still counts as Success.
        return when (val result = BaseRepository.apiCall(dispatcher) { api.getLLMParamsPresets().await() }) {
            is ResultWrapper.Success -> UIResultWrapper.Success(result.value)
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }
}
