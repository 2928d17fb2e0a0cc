package com.zallelix.yodayo.rest.api.imageGeneration.model

/**
 * Generation priority; name is what a request sends as priority.
 */
enum class YoPriorityType {
    low,
    normal
}
