package com.zallelix.yodayo.storages.imageGenerationManager.model

import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem

/**
 * An upscaler the server offers, by name; the name is what requests send.
 */
data class IGUpscaler(
    val upscaler: String?
) : ISelectableItem {
    override fun getIdentifierAsString(): String = upscaler ?: ""

    override fun getDisplayName(): Any = upscaler ?: ""
}
