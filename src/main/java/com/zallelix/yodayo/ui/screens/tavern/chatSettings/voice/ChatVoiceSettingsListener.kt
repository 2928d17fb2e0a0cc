package com.zallelix.yodayo.ui.screens.tavern.chatSettings.voice

import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSwitch
import com.zallelix.yodayo.ui.model.tavern.UICharacter

/**
 * ChatVoiceSettingsAdapter sends a character row's play button to onPlayClick, a tap on the row or
 * its voice to onSelectVoice, and a flipped switch (already holding its new value) to
 * onSwitchStateChanged.
 */
interface ChatVoiceSettingsListener {
    fun onPlayClick(item: UICharacter)
    fun onSelectVoice(item: UICharacter)
    fun onSwitchStateChanged(item: UISettingsSwitch)
}
