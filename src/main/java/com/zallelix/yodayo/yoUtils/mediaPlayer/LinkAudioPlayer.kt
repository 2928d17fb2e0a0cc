/*
 * Plays one voice sample at a time from its URL and keeps the voice's audio state in step. The
 * voice is loading on start, playing once prepared, and reset on stop, completion or error.
 */
package com.zallelix.yodayo.yoUtils.mediaPlayer

import android.content.Context
import android.media.MediaPlayer
import com.zallelix.yodayo.ui.model.chat.UIVoiceSpeaker

class LinkAudioPlayer(
    private val context: Context
){
    private var mediaPlayer: MediaPlayer? = null
    private var lastVoice: UIVoiceSpeaker? = null

    fun startAudio(voice: UIVoiceSpeaker) {
        stopAudio()
        lastVoice = voice
        voice.loadAudio()
        // With no sample URL, loadAudio has already been called but no player is created.
        val url = voice.raw.voice_sample ?: return
        mediaPlayer = MediaPlayer().apply {
            setOnPreparedListener { lastVoice?.audioPlaying(); start() }
            setOnCompletionListener { stopAudio() }
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            setOnErrorListener { _, _, _ ->
                stopAudio()
                true
            }
            setDataSource(url)
            prepareAsync()
        }
    }

    fun stopAudio() {
        mediaPlayer?.let{
            if (it.isPlaying) it.stop()
            it.release()
        }
        lastVoice?.resetAudio()
        mediaPlayer = null
        lastVoice = null
    }

    fun onDestroy() {
        stopAudio()
        mediaPlayer = null
        lastVoice = null
    }
}
