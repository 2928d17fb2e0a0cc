package com.zallelix.yodayo.rest.socket.model

import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTextToImage

/**
 * Payload of "image", "image_generating" and "image_error". message holds the error text.
 */
data class WsChatImageMessageData(
    val message_uuid: String?,
    val message: String?,
    val text_to_image: YoTextToImage?
)
