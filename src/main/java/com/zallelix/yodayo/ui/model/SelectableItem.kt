/*
 * Pairs a plain display name with an identifier for selection lists; getDisplayName returns the
 * String, never a resource id.
 */
package com.zallelix.yodayo.ui.model

import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem

class SelectableItem(
    private val name: String,
    private val identifier: String
) : ISelectableItem {
    override fun getDisplayName(): Any = name

    override fun getIdentifierAsString(): String = identifier
}
