package com.zallelix.yodayo.ui.model.chat

import com.zallelix.yodayo.R

/**
 * Kinds of canned warning replies; description is the string resource shown when the user asks
 * about one.
 */
enum class UIChatWarningMessageType(val description: Any) {
    AGE(R.string.chat_warning_age_description),
    NSFW(R.string.chat_warning_nsfw_description),
}
