/*
 * Carries an announcement's title, message, image, action link with its button label, and show and
 * platform values, all nullable.
 */
package com.zallelix.yodayo.rest.api.notifications.model

import com.zallelix.yodayo.rest.api.imageGeneration.model.YoImage

data class YoAnnouncement(
    val uuid: String?,
    val title: String?,
    val message: String?,
    val image: YoImage?,
    val action_url: String?,
    val action_button: String?,
    val show: Int?,
    val platform: String?
)
