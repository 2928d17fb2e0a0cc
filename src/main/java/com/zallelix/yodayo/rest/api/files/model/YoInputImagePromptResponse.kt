package com.zallelix.yodayo.rest.api.files.model

/**
 * The prompts read off an uploaded input image.
 */
data class YoInputImagePromptResponse(
    val prompts: List<String>
)
