package com.zallelix.yodayo.storages.videoGenerationManager.model

/**
 * Video settings chosen on the settings sheet or taken from an earlier video. A null value leaves
 * that setting as it is.
 */
data class VideoGenerationSettings(
    val steps: Float?,
    val cfgScale: Float?,
    val frames: Float?,
    val length: Float?
)
