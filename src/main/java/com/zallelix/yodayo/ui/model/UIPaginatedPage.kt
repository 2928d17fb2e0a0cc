/*
 * One page of items with first-page, has-more and progress values.
 */
package com.zallelix.yodayo.ui.model

class UIPaginatedPage<T>(
    val items: List<T>,
    val firstPage: Boolean,
    val hasMore: Boolean,
    val progress: Int
)
