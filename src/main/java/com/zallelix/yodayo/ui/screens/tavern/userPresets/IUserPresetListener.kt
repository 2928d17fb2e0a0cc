package com.zallelix.yodayo.ui.screens.tavern.userPresets

import android.view.View

import com.zallelix.yodayo.ui.model.chat.UIUserPreset

/**
 * UserPresetsAdapter sends a tap on a preset to setupUserPreset and its menu button, with the
 * button as anchor, to showPresetOptionDialog.
 */
interface IUserPresetListener {
    fun setupUserPreset(preset: UIUserPreset)
    fun showPresetOptionDialog(anchorView: View, item: UIUserPreset)
}
