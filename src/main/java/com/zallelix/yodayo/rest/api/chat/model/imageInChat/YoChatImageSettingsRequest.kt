/*
 * Image settings request body; reference_last_prompt is true unless the caller passes false.
 */
package com.zallelix.yodayo.rest.api.chat.model.imageInChat

data class YoChatImageSettingsRequest(
    val image_request_type: String?,
    val reference_last_prompt: Boolean = true
)
