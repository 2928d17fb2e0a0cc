package com.zallelix.yodayo.rest.api.aiVideo.model

import com.zallelix.yodayo.rest.api.imageGeneration.model.YoModelPropertyValueRange

/**
 * The limits of one numeric setting of a base model, the same shape as the image-generation
 * defaults use.
 */
typealias YoPropertyLimits = YoModelPropertyValueRange
