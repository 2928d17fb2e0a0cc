/*
 * Holds a chat's summary as one data class with every property nullable, nesting character,
 * persona, lorebook, config and model types.
 */
package com.zallelix.yodayo.rest.api.chat.model

import com.zallelix.yodayo.rest.api.lorebook.model.YoLorebookPreview
import com.zallelix.yodayo.rest.api.tavern.model.YoTavernCharacter
import com.zallelix.yodayo.rest.api.user.model.YoUserCharacterPreset
import com.zallelix.yodayo.rest.api.user.model.YoUserPersona

/**
 * Only the two user_persona fields are var, so only they can change after construction; lorebooks
 * uses the lorebook package's YoLorebookPreview, not this package's class of the same name.
 */
data class YoChatPreview(
    val uuid: String?,
    val name: String?,
    val chat_memory: YoChatMemory?,
    val characters: ArrayList<YoTavernCharacter>?,
    var user_persona_enabled: Boolean?,
    var user_persona: YoUserPersona?,
    val created_at: String?,
    val updated_at: String?,
    val config: YoChatConfig?,
    val llm_version: YoChatLLMModelPreview?,
    val character_config: YoUserCharacterPreset?,
    val lorebooks: ArrayList<YoLorebookPreview>?,
    val use_creator_preset: Boolean?,
    val tts_read_all: Boolean?,
    val last_message_at: String?,
    val banner: YoChatBanner?,
)
