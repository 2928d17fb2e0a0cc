/*
 * Read-only accessors for each slot's input source URL and processed output URL, plus a toggle for
 * the section's availability.
 */
package com.zallelix.yodayo.ui.model.imageGeneration

import com.zallelix.yodayo.ui.model.postCreation.getSourceUrl

fun UIImageGenerationControlNet.getFirstInputUrl(): Any? {
    return firstControlType.media?.getSourceUrl()
}

fun UIImageGenerationControlNet.getFirstOutputUrl(): Any? {
    return firstControlType.outputPhotoUrl
}

fun UIImageGenerationControlNet.getSecondInputUrl(): Any? {
    return secondControlType.media?.getSourceUrl()
}

fun UIImageGenerationControlNet.getSecondOutputUrl(): Any? {
    return secondControlType.outputPhotoUrl
}

fun UIImageGenerationControlNet.enable(enable: Boolean) {
    this.enabled.set(enable)
    // Disabling also makes getSettingsForRequest return null, because it checks enabled.
    this.alpha.set(if (enable) 1f else 0.4f)
}
