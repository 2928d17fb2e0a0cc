package com.zallelix.yodayo.ui.screens.tavern.voiceSelection

import com.zallelix.yodayo.ui.model.chat.UIVoiceSpeaker

/**
 * VoicesAdapter sends a voice's play button, the row itself and its delete button here.
 */
interface IVoicesListener {
    fun onPlayClick(item: UIVoiceSpeaker)
    fun onItemClick(item: UIVoiceSpeaker)
    fun onDeleteClick(item: UIVoiceSpeaker)
}
