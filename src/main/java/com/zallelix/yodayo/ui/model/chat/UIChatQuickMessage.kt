/*
 * Wraps a quick chat message in observable fields for data binding, copying the raw text and the
 * chat user name once at construction.
 */
package com.zallelix.yodayo.ui.model.chat

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.zallelix.yodayo.R
import com.zallelix.yodayo.ui.screens.tavern.chatSettings.ChatSettingsStorage

class UIChatQuickMessage(raw: String) {
    val message = ObservableField("")
    val userName = ObservableField("")
    val secondaryTextColor = ObservableInt(R.color.tags)

    init {
        message.set(raw)
        userName.set(ChatSettingsStorage.currentUserNameForChat)
    }
}
