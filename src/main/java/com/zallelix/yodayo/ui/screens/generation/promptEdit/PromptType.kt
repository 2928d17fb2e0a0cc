package com.zallelix.yodayo.ui.screens.generation.promptEdit

import androidx.annotation.StringRes

import com.zallelix.yodayo.R

/**
 * Which prompt of a generation is edited; displayText is its tab label.
 */
enum class PromptType(@StringRes val displayText: Int) {
    PROMPT(R.string.Prompt),
    NEGATIVE_PROMPT(R.string.Negative_Prompt)
}
