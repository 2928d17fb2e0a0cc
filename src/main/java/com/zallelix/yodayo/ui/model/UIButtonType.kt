package com.zallelix.yodayo.ui.model

import com.zallelix.yodayo.R

/**
 * Title is a string resource id.
 */
enum class UIButtonType(val title: Int) {
    RESET_GENERATION_SETTINGS(R.string.Reset_to_default),
    USE_SETTINGS_FOR_GENERATION(R.string.Use_settings_for_generation),
}
