package com.zallelix.yodayo.ui.screens.generation.spellConfiguration

import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSlider

/**
 * State bound to dialog_spell_settings: the strength slider of the spell being configured, shown
 * through the included item_generation_settings_slider.
 */
class SpellConfigurationDialogState(val slider: UISettingsSlider)
