package com.zallelix.yodayo.rest.api.chat.model.imageInChat

import com.zallelix.yodayo.rest.api.imageGeneration.model.YoCanvasSize
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem

/**
 * A kind of image that can be asked for in a chat, with the canvas sizes it allows.
 */
data class YoChatImageType(
    val name: String?,
    val display_name: String?,
    val canvas_sizes: ArrayList<YoCanvasSize>?
) : ISelectableItem {
    override fun getIdentifierAsString(): String = name ?: ""

    /**
     * Uses name when display_name is null or empty.
     */
    override fun getDisplayName(): Any = if (display_name.isNullOrEmpty()) name ?: "" else display_name
}
