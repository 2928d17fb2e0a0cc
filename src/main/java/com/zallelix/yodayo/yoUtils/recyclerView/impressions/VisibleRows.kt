package com.zallelix.yodayo.yoUtils.recyclerView.impressions

/**
 * Adapter positions of the first and last rows fully on screen.
 */
data class VisibleRows(
    val firstCompletelyVisible: Int,
    val lastCompletelyVisible: Int
)
