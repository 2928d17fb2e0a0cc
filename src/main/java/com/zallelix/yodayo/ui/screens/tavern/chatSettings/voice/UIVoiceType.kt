package com.zallelix.yodayo.ui.screens.tavern.chatSettings.voice

import androidx.annotation.StringRes

import com.zallelix.yodayo.R

/**
 * The stock voices and the voices the user cloned; tabName is the tab label.
 */
enum class UIVoiceType(@StringRes val tabName: Int) {
    SYSTEM(R.string.System),
    MY(R.string.my_voices)
}
