/*
 * A model category that can be offered as a selectable item and is keyed by its name.
 */
package com.zallelix.yodayo.rest.api.imageGeneration.model

import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem

data class YoModelCategory(
    val name: String?,
    val display_name: String?
) : ISelectableItem {
    override fun getIdentifierAsString(): String {
        return name ?: ""
    }

    override fun getDisplayName(): Any {
        // Falls back to name when display_name is null or empty, so the label is never null.
        return if (display_name.isNullOrEmpty()) {
            name ?: ""
        } else {
            display_name
        }
    }
}
