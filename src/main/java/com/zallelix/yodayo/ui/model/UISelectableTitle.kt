package com.zallelix.yodayo.ui.model

import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem

/**
 * A selectable entry whose title is shown as is.
 */
class UISelectableTitle(
    private val title: String,
    private val identifier: String
) : ISelectableItem {
    override fun getDisplayName(): Any = title

    override fun getIdentifierAsString(): String = identifier
}
