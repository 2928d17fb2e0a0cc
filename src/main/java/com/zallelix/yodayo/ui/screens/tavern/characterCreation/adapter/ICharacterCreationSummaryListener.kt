package com.zallelix.yodayo.ui.screens.tavern.characterCreation.adapter

import com.zallelix.yodayo.ui.screens.tavern.characterCreation.CharacterCreationStep

/**
 * The summary's callbacks: edit the step a row shows, the public/private choice, and the voice
 * row.
 */
interface ICharacterCreationSummaryListener {
    fun onSummaryEditClick(step: CharacterCreationStep)
    fun onPublishingStatusChanged(newStatus: Boolean)
    fun onVoiceEditClick(voice: UISummaryVoice)
}
