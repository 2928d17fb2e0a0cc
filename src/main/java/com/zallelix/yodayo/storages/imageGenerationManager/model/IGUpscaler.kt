package com.zallelix.yodayo.storages.imageGenerationManager.model

import com.zallelix.yodayo.rest.api.imageGeneration.model.YoUpscaler
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem

/**
 * An upscaler the server offers, by name; the name is what requests send.
 */
data class IGUpscaler(
    val upscaler: YoUpscaler?
) : ISelectableItem {
    override fun getIdentifierAsString(): String = upscaler?.name ?: ""

    override fun getDisplayName(): Any = upscaler?.display_name ?: upscaler?.name ?: ""
}
