/*
 * Carries a single nullable prompt string.
 */
package com.zallelix.yodayo.rest.api.imageGeneration.model

data class YoPrompt(
    val prompt: String?
)
