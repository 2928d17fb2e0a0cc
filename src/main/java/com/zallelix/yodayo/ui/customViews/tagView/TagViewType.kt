/*
 * Enumerates tag view styles whose names match the TagViewConfigs factories.
 */
package com.zallelix.yodayo.ui.customViews.tagView

enum class TagViewType {
    HASHTAGS,
    SELECTOR,
    DEFAULT,
    ICONS,
    CATEGORIES,
    CATEGORIES_PLUS,
}
