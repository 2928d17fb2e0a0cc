package com.zallelix.yodayo.ui.screens.tavern.voiceCloning

import com.zallelix.yodayo.ui.model.chat.UIVoiceSpeaker
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSelector
import com.zallelix.yodayo.yoUtils.audioRecorder.YoAudioRecorder

/**
 * VoiceCreationAdapter's callbacks: the record button with the chosen audio source, the recorded
 * sample's play and delete buttons, a selector row with its position, and a tap on any other row.
 */
interface IVoiceCreationListener {
    fun onPlayClick(item: UIVoiceSpeaker)
    fun onRecordButtonClick(item: UIVoiceRecordState, sourceType: YoAudioRecorder.SourceType)
    fun onDeleteRecordClick()
    fun showItemSelectionDialog(it: Int, mItem: UISettingsSelector)
    fun onItemClick(item: Any)
}
