package com.zallelix.yodayo.ui.screens.tavern.characterCreation

/**
 * The body that creates or edits a character. categories holds category uuids; speaker_uuid is the
 * character's voice. character_state ("draft" or "published") and visibility ("public" or
 * "private") are set from the chosen publish status just before sending; null leaves them to the
 * server.
 */
data class CharacterCreationData(
    val name: String,
    val description: String,
    val char_persona: String,
    val char_greeting: String,
    val world_scenario: String,
    val example_dialogue: String,
    val nsfw: Boolean,
    val categories: ArrayList<String>,
    val speaker_uuid: String?,
    var character_state: String?,
    var visibility: String?
)
