/*
 * Chat image settings response; all three fields are nullable and need null checks.
 */
package com.zallelix.yodayo.rest.api.chat.model.imageInChat

import com.zallelix.yodayo.rest.api.imageGeneration.model.YoModel

data class YoChatImageSettingsResponse(
    val prompt: String?,
    val negative_prompt: String?,
    val image_model: YoModel?
)
