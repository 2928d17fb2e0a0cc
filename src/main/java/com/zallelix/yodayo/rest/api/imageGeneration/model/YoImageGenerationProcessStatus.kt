package com.zallelix.yodayo.rest.api.imageGeneration.model

/**
 * The answer to a started generation: its uuid and state.
 */
data class YoImageGenerationProcessStatus(
    val uuid: String?,
    val state: String?
)
