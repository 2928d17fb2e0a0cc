/*
 * Keeps the chosen voice speaker and mirrors it into an observable title, which shows a fixed
 * prompt when no voice is chosen.
 */
package com.zallelix.yodayo.ui.screens.tavern.characterCreation.adapter

import androidx.databinding.ObservableField

import com.zallelix.yodayo.ui.model.chat.UIVoiceSpeaker

class UISummaryVoice(
    voice: UIVoiceSpeaker?
) {

    val title = ObservableField<String>()
    var selectedVoice: UIVoiceSpeaker? = null

    init {
        // Runs at construction, so the title is set even when no voice is passed.
        selectVoice(voice)
    }

    fun selectVoice(voice: UIVoiceSpeaker?) {
        selectedVoice = voice
        if (voice == null) {
            title.set("Select voice")
            return
        }
        selectedVoice = voice
        title.set(voice.displayName?.get())
    }
}
