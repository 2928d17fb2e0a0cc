package com.zallelix.yodayo.rest.api.imageGeneration.model

import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem

/**
 * A named canvas size that can be picked in the settings.
 */
data class YoCanvasSize(
    val width: Int,
    val height: Int,
    val name: String
) : ISelectableItem {
    override fun getIdentifierAsString(): String = "${width}x$height"

    override fun getDisplayName(): Any = "$name ($width × $height)"
}
