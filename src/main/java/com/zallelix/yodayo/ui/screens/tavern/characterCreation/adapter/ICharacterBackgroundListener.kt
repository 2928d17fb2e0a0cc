package com.zallelix.yodayo.ui.screens.tavern.characterCreation.adapter

import com.zallelix.yodayo.ui.model.postCreation.ImportedMediaType

/**
 * BackgroundItemAdapter asks for a background or foreground to be picked, or removed.
 */
interface ICharacterBackgroundListener {
    fun pickImage(mediaType: ImportedMediaType)
    fun removeBackgroundImage()
    fun removeForegroundImage()
}
