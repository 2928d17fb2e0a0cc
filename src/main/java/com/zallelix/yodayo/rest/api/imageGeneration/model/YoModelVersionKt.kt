@file:JvmName("YoModelVersionKt")

package com.zallelix.yodayo.rest.api.imageGeneration.model

/**
 * The match is case-sensitive, so "sdxl" gives false. A missing base model also gives false.
 */
val YoModelVersion.sdxl: Boolean
    get() = base_model?.name?.contains("SDXL") == true
