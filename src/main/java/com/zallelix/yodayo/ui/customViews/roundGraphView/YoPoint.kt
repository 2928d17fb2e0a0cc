package com.zallelix.yodayo.ui.customViews.roundGraphView

/**
 * One spoke of the round graph: value is the share of the radius (0 at the center, 1 on the outer
 * ring) and title the label drawn at the spoke's end.
 */
data class YoPoint(
    val value: Float,
    val title: String
)
