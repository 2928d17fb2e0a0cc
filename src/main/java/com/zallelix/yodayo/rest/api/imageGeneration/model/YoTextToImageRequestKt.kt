@file:JvmName("YoTextToImageRequestKt")

package com.zallelix.yodayo.rest.api.imageGeneration.model

import com.zallelix.yodayo.storages.imageGenerationManager.IGConstants

/**
 * The ratio of the requested size as "width:height", "1:1" while it is not known.
 */
fun YoTextToImageRequest.getImagesRatio(): String = imagesRatio(width, height)

/**
 * How long to wait between status checks: low-priority generations are checked less often.
 */
val YoTextToImageRequest.pullingDelay: Long
    get() = if (priority == YoPriorityType.low.name) IGConstants.LOW_PRIORITY_PULLING_DELAY
    else IGConstants.NORMAL_PRIORITY_PULLING_DELAY
