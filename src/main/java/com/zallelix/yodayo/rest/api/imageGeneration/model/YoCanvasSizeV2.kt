package com.zallelix.yodayo.rest.api.imageGeneration.model

import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem

/**
 * A canvas size offered by a base model.
 */
data class YoCanvasSizeV2(
    val width: Int,
    val height: Int,
    val label: String
) : ISelectableItem {
    override fun getIdentifierAsString(): String = "${width}x$height"

    override fun getDisplayName(): Any = "$label ($width × $height)"
}
