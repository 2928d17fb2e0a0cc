/*
 * Gives each switch row kind a fixed title and two subtitles, onValueSubtitle and
 * offValueSubtitle, so a row built from one entry needs no other text.
 */
package com.zallelix.yodayo.ui.model.imageGeneration.settings

import com.zallelix.yodayo.R

/**
 * Switch rows; title and both subtitles are string resource ids.
 */
enum class UISwitchType(
    val title: Int,
    val onValueSubtitle: Int,
    val offValueSubtitle: Int
) {
    /**
     * The string ids follow the entry's switch_ name, with _on and _off suffixes for the two
     * subtitles.
     */
    TTS_READ_ALL(R.string.switch_tts_read_all, R.string.switch_tts_read_all_on, R.string.switch_tts_read_all_off),
    RECENT_CHATS(R.string.switch_recent_chats, R.string.switch_recent_chats_on, R.string.switch_recent_chats_off),
    SHOW_CHAT_IMAGE_SETTINGS(R.string.switch_show_chat_image_settings, R.string.switch_show_chat_image_settings_on, R.string.switch_show_chat_image_settings_off),
}
