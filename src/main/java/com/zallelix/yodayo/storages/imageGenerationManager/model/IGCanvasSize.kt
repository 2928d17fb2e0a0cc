package com.zallelix.yodayo.storages.imageGenerationManager.model

import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem

/**
 * A canvas size entry of a size selector. Its identifier is the type name, so the custom entry is
 * identified as "CUSTOM".
 */
class IGCanvasSize(val type: IGCanvasSizeType) : ISelectableItem {
    override fun getIdentifierAsString(): String = type.name

    override fun getDisplayName(): Any =
        if (type == IGCanvasSizeType.CUSTOM) "Custom" else "${type.width}x${type.height}"
}
