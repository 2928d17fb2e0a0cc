/*
 * One chat message with its sender character, variations, optional generated image and optional
 * reasoning text.
 */
package com.zallelix.yodayo.rest.api.chat.model

import com.zallelix.yodayo.rest.api.imageGeneration.model.YoTextToImage
import com.zallelix.yodayo.rest.api.tavern.model.YoTavernCharacter

import java.util.ArrayList

/**
 * Every field is nullable, so callers must handle any part being absent from the JSON.
 */
data class YoChatMessage(
    val uuid: String?,
    val message: String?,
    val message_source: String?,
    val created_at: String?,
    val updated_at: String?,
    val character: YoTavernCharacter?,
    val message_variations: ArrayList<YoMessageVariation>?,
    val text_to_image: YoTextToImage?,
    val reasoning: String?,
)
