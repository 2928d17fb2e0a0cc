package com.zallelix.yodayo.ui.model.chat

/**
 * Playback state of a voice sample or a spoken message.
 */
enum class ChatAudioStatus {
    IDLE,
    LOADING,
    PLAYING,
}
