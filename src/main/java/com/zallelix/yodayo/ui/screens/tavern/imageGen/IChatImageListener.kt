/*
 * Lets one implementer take every edit made in the chat image settings list and in its model row.
 * Most calls carry the item or container that changed, and updatePrice carries nothing.
 */
package com.zallelix.yodayo.ui.screens.tavern.imageGen

import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel
import com.zallelix.yodayo.ui.model.imageGeneration.chat.UIChatGenerationModelContainer
import com.zallelix.yodayo.ui.model.imageGeneration.chat.UIChatGenerationSpellsContainer
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSelector
import com.zallelix.yodayo.ui.model.imageGeneration.settings.UISettingsSwitch
import com.zallelix.yodayo.ui.model.menu.UIMenu
import com.zallelix.yodayo.ui.screens.generation.promptEdit.PromptType

/**
 * The callbacks of the chat image settings list (ChatImageAdapter) and of its model row
 * (ChatImageModelsAdapter).
 */
interface IChatImageListener {
    fun onPromptEditClick(promptType: PromptType)
    fun showItemSelectionDialog(position: Int, mItem: UISettingsSelector)
    fun onSwitchStateChanged(item: UISettingsSwitch)
    /**
     * Whole containers come over, not the single model or spell picked.
     */
    fun changeModel(modelsContainer: UIChatGenerationModelContainer)
    fun changeSpells(spellsContainer: UIChatGenerationSpellsContainer)
    fun updatePrice()
    fun onMenuClick(menu: UIMenu)
    fun onModelClick(model: UIImageGeneratorModel)
}
