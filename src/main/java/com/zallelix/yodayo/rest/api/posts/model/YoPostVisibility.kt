package com.zallelix.yodayo.rest.api.posts.model

/**
 * Parsed from the raw visibility string with valueOf; unknown is the fallback for any visibility
 * the app does not handle.
 */
enum class YoPostVisibility {
    unknown
}
