package com.zallelix.yodayo.ui.screens.tavern.userPresets

/**
 * The user's own presets and the presets the character's author made; tabName is the tab text.
 */
enum class UserPresetType(val tabName: String) {
    MINE("Mine"),
    AUTHOR("Author")
}
