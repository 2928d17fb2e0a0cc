package com.zallelix.yodayo.ui.screens.tavern.voiceCloning

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.zallelix.yodayo.rest.api.tavern.model.YoVoiceCreationPriceResponse
import com.zallelix.yodayo.rest.api.tavern.model.YoVoiceSampleTextResponse

/**
 * The record row of voice cloning. timerText is the recording time as the recorder reports it;
 * buttonEnable gates the record button: off until the microphone may be used, and off while a
 * recording is shorter than ten seconds or is being saved.
 */
class UIVoiceRecordState {

    val timerText = ObservableField("00:00")
    val buttonEnable = ObservableBoolean(false)

    /**
     * The text to read aloud while recording.
     */
    var templateText: YoVoiceSampleTextResponse? = null

    var cloningPrice: YoVoiceCreationPriceResponse? = null

    /**
     * The credits cloning costs, 0 while the price is unknown.
     */
    val price: Int
        get() = cloningPrice?.credit_cost ?: 0

    private var recording = false

    fun isRecording(): Boolean = recording

    fun permissionsGranted() {
        recording = false
        timerText.set("00:00")
        buttonEnable.set(true)
    }

    fun permissionRequired() {
        recording = false
        buttonEnable.set(false)
    }

    /**
     * The button stays off until the recorder reports that ten seconds have passed.
     */
    fun startRecording() {
        recording = true
        buttonEnable.set(false)
    }

    fun stopRecording() {
        recording = false
    }

    fun savingAudio() {
        recording = false
        buttonEnable.set(false)
    }
}
