package com.zallelix.yodayo.services.preferences

/**
 * App settings kept on the device by SharedPreferencesManager.
 */
data class SharedAppUserSettings(
    val hapticFeedback: Boolean
)
