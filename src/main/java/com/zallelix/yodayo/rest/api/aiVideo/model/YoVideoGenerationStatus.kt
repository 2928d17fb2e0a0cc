package com.zallelix.yodayo.rest.api.aiVideo.model

/**
 * Lowercase constants named exactly like the state strings, for valueOf.
 */
enum class YoVideoGenerationStatus {
    queued,
    requested,
    processing,
    failed,
    succeeded,
    unknown
}
