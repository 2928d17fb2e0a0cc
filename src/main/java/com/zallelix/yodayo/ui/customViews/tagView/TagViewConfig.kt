/*
 * Immutable styling and behavior options read by TagRenderer; paddings are passed straight to
 * setPadding, while colors and backgrounds are resource IDs.
 */
package com.zallelix.yodayo.ui.customViews.tagView

data class TagViewConfig(
    val horizontalPadding : Int,
    val verticalPadding   : Int,
    val rowSpacing        : Int,
    val tagSpacing        : Int,
    val textSizeSp        : Float,
    val textColorRes      : Int,   // ← resource ID, not a hardcoded Color Int
    val backgroundUnselected: Int,
    val backgroundSelected  : Int,
    val showCloseIcon     : Boolean,
    val showNsfwBadge      : Boolean,
    val showIconOnly      : Boolean,
    val selectionMode     : SelectionMode
)
