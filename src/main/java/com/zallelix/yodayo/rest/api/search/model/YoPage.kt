/*
 * Describes one results page: its number, and a size defaulting to 50.
 */
package com.zallelix.yodayo.rest.api.search.model

data class YoPage(
    val current: Int,
    val size: Int = 50
)
