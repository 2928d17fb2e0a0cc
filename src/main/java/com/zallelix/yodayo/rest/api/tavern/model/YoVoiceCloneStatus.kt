package com.zallelix.yodayo.rest.api.tavern.model

/**
 * Constant names are the raw status strings; unknown is the fallback.
 */
enum class YoVoiceCloneStatus {
    cloning,
    succeeded,
    failed,
    unknown
}
