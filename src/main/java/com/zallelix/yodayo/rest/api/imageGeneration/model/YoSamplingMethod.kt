package com.zallelix.yodayo.rest.api.imageGeneration.model

import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem

/**
 * name is what a generation request sends as sampling_method.
 */
data class YoSamplingMethod(
    val name: String?,
    val display_name: String?
) : ISelectableItem {
    override fun getIdentifierAsString(): String = name ?: ""

    /**
     * Uses name when display_name is null or empty.
     */
    override fun getDisplayName(): Any = if (display_name.isNullOrEmpty()) name ?: "" else display_name
}
