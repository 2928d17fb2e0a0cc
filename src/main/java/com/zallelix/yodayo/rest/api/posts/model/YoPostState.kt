package com.zallelix.yodayo.rest.api.posts.model

/**
 * Parsed from the raw post_state string with valueOf; unknown is the fallback for any state the
 * app does not handle.
 */
enum class YoPostState {
    unknown
}
