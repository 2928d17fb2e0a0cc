@file:JvmName("UIImageGenerationProgressKt")

package com.zallelix.yodayo.ui.model.imageGeneration

import android.view.View

/**
 * True while the NSFW warning covers the images.
 */
fun UIImageGenerationProgress.getNsfwWarning(): Boolean {
    return nsfwWarningVisibility.get() == View.VISIBLE
}
