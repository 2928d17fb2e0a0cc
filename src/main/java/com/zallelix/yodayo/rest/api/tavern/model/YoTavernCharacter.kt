/*
 * Holds one tavern character's data, pairing text fields with photo lists, category previews,
 * character presets and two voice speakers; the data class compares and copies by all constructor
 * fields.
 */
package com.zallelix.yodayo.rest.api.tavern.model

import com.zallelix.yodayo.rest.api.user.model.YoPhoto
import com.zallelix.yodayo.rest.api.user.model.YoUserCharacterPreset

/**
 * All fields except has_speaker are nullable and need null checks. liked, likes and
 * existing_chat_uuid are var and can be reassigned after creation, and the ArrayList fields are
 * mutable.
 */
data class YoTavernCharacter(
    val uuid: String?,
    val name: String?,
    val description: String?,
    val deleted: Boolean?,
    val character_state: String?,
    val created_user_uuid: String?,
    val creator_type: String?,
    val creator_name: String?,
    val visibility: String?,
    var liked: Boolean?,
    var likes: Int?,
    val nsfw: Boolean?,
    val char_name: String?,
    val char_persona: String?,
    val char_greeting: String?,
    val world_scenario: String?,
    val example_dialogue: String?,
    val thumbnail_photo: YoPhoto?,
    val photos: ArrayList<YoPhoto>?,
    val background_photos: ArrayList<YoPhoto>?,
    var existing_chat_uuid: String?,
    val locked_visibility: Boolean?,
    val locked_nsfw: Boolean?,
    val categories: ArrayList<YoTavernCharacterCategoryPreview>?,
    val message_count: Int?,
    val content_rating: String?,
    val comments: Int?,
    val minor_present: Boolean?,
    val character_configs: ArrayList<YoUserCharacterPreset>?,
    val speaker: YoVoiceSpeaker?,
    val chat_speaker: YoVoiceSpeaker?,
    val has_speaker: Boolean,
    val tip_count: Int?
)
