package com.zallelix.yodayo.rest.api.appUpdate.model

/**
 * The newest published version of the Android app and what changed in it.
 */
data class YoAndroidAppVersion(
    val version: String?,
    val change_log: String?
)
