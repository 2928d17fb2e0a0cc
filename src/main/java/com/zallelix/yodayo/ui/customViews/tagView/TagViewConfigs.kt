/*
 * Builds preset TagViewConfig values by copying default() and overriding a few fields, so any
 * field a preset does not name keeps its default value. selector, categories and categoriesPlus
 * turn on selection styling, and icons alone switches TagRenderer to the icon-only layout.
 */
package com.zallelix.yodayo.ui.customViews.tagView

import android.content.Context
import com.zallelix.yodayo.R
import com.zallelix.yodayo.yoUtils.px

object TagViewConfigs {

    fun default() = TagViewConfig(
        horizontalPadding    = 10.px,
        verticalPadding      = 6.px,
        rowSpacing           = 6.px,
        tagSpacing           = 6.px,
        textSizeSp           = 14f,
        textColorRes         = R.color.tags,
        backgroundUnselected = R.drawable.bg_tag_unselected,
        backgroundSelected   = R.drawable.bg_tag_selected,
        showCloseIcon        = true,
        showNsfwBadge        = false,
        showIconOnly         = false,
        selectionMode        = SelectionMode.NONE
    )

    fun hashtags(ctx: Context) = default().copy(
        showCloseIcon = false
    )

    fun selector(ctx: Context) = default().copy(
        textColorRes   = R.color.text_primary,
        showCloseIcon  = false,
        selectionMode  = SelectionMode.MULTI
    )

    fun categories(ctx: Context) = default().copy(
        textSizeSp     = 12f,
        textColorRes   = R.color.text_primary,
        showCloseIcon  = false,
        showNsfwBadge   = true,
        selectionMode  = SelectionMode.MULTI,
    )


    fun categoriesSmall(ctx: Context) = default().copy(
        textSizeSp     = 10f,
        textColorRes   = R.color.text_primary,
        showCloseIcon  = false,
        showNsfwBadge  = false,
        selectionMode  = SelectionMode.NONE
    )

    /**
     * Starts from categories rather than default, so it keeps text_primary and the hidden close
     * icon while switching to 14sp, no badge and SINGLE selection.
     */
    fun categoriesPlus(ctx: Context) = categories(ctx).copy(
        textSizeSp     = 14f,
        showNsfwBadge  = false,
        selectionMode  = SelectionMode.SINGLE,
    )


    /**
     * Icon-only mode hides the title and skips selection, so text settings and selectionMode have
     * no visible effect; only padding and the background matter.
     */
    fun icons(ctx: Context) = default().copy(
        horizontalPadding    = 10.px,
        verticalPadding      = 10.px,
        backgroundUnselected = R.drawable.bg_tag_icons,
        showCloseIcon        = false,
        showIconOnly         = true,
        selectionMode        = SelectionMode.NONE
    )
}
