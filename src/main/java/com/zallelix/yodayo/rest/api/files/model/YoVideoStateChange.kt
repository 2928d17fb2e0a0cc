/*
 * Holds a video's new state as a single non-null string.
 */
package com.zallelix.yodayo.rest.api.files.model

data class YoVideoStateChange(
    val state: String
)
