package com.zallelix.yodayo.ui.screens.generation.spellConfiguration

import com.zallelix.yodayo.ui.customViews.tagView.TagItem
import com.zallelix.yodayo.ui.model.imageGeneration.UIImageGeneratorModel

/**
 * A spell's configuration: a tapped trigger word, a changed strength, and the like button.
 */
interface ISpellConfigurationListener {
    fun onTriggerWordSelected(triggerWord: TagItem)
    fun strengthChanged(value: Float)
    fun likeClick(model: UIImageGeneratorModel)
}
