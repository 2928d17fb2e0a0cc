/*
 * Extension properties on the video model; reading defaultsParsed overwrites injectedDefaults, so
 * hasSettings can depend on whether it was read first.
 */
@file:JvmName("YoVideoBaseModelKt")

package com.zallelix.yodayo.rest.api.aiVideo.model

val YoVideoBaseModel.hasSettings: Boolean
    get() = defaults != null && injectedDefaults.isDefaultSettingsPresent

// Parses the raw defaults and stores the result in injectedDefaults.
val YoVideoBaseModel.defaultsParsed: YoVideoModelDefaultsParsed?
    get() {
        defaults ?: return null
        // Each read parses again and replaces the stored copy.
        injectedDefaults = YoVideoModelDefaultsParsed(defaults)
        return injectedDefaults
    }

val YoVideoBaseModel.flux: Boolean
    get() {
        // Case-sensitive; a null name gives false.
        return name?.contains("FLUX") ?: false
    }
