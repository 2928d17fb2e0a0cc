package com.zallelix.yodayo.ui.model.chat

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.zallelix.yodayo.rest.api.tavern.model.YoVoiceClone
import com.zallelix.yodayo.rest.api.tavern.model.YoVoiceCloneStatus
import com.zallelix.yodayo.rest.api.tavern.model.YoVoiceSpeaker
import com.zallelix.yodayo.rest.api.tavern.model.getCloningStatus

class UIVoiceSpeaker {
    var raw: YoVoiceSpeaker

    /**
     * Set only for the user's cloned voices; it is what deleting a voice sends.
     */
    var cloneVoiceUUID: String? = null

    val displayName = ObservableField("")
    var audioStatus: ChatAudioStatus = ChatAudioStatus.IDLE
    var canBeSelected = true

    val selected = ObservableBoolean(false)
    val loading = ObservableBoolean(false)
    val playing = ObservableBoolean(false)
    val deleteVisibility = ObservableInt(GONE)

    /**
     * The "create a voice" row: raw has no uuid.
     */
    constructor() {
        raw = YoVoiceSpeaker(null, null, null, null, null)
        canBeSelected = false
    }

    /**
     * A recording not sent yet; its sample is the local file.
     */
    constructor(filePath: String) {
        raw = YoVoiceSpeaker(null, null, null, null, filePath)
        canBeSelected = false
    }

    constructor(raw: YoVoiceSpeaker) {
        this.raw = raw
        displayName.set(raw.name ?: "")
    }

    /**
     * A cloned voice can be chosen once cloning succeeded; it can always be deleted.
     */
    constructor(clone: YoVoiceClone) {
        raw = clone.speaker ?: YoVoiceSpeaker(clone.uuid, clone.name, null, null, null)
        cloneVoiceUUID = clone.uuid
        canBeSelected = clone.getCloningStatus() == YoVoiceCloneStatus.succeeded
        displayName.set(clone.name ?: raw.name ?: "")
        deleteVisibility.set(VISIBLE)
    }

    fun select(selected: Boolean) {
        this.selected.set(selected)
    }

    fun loadAudio() {
        audioStatus = ChatAudioStatus.LOADING
        loading.set(true)
        playing.set(false)
    }

    fun audioPlaying() {
        audioStatus = ChatAudioStatus.PLAYING
        loading.set(false)
        playing.set(true)
    }

    fun resetAudio() {
        audioStatus = ChatAudioStatus.IDLE
        loading.set(false)
        playing.set(false)
    }

    fun updateVoice(voice: YoVoiceSpeaker) {
        raw = voice
        displayName.set(voice.name ?: "")
    }
}
