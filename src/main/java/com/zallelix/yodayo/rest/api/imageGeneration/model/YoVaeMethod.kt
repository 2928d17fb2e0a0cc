package com.zallelix.yodayo.rest.api.imageGeneration.model

import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem

/**
 * A VAE model; its name is what a request sends as sd_vae ("None" for none).
 */
data class YoVaeMethod(
    val name: String?,
    val display_name: String?
) : ISelectableItem {
    override fun getIdentifierAsString(): String = name ?: ""

    override fun getDisplayName(): Any = if (display_name.isNullOrEmpty()) name ?: "" else display_name
}
