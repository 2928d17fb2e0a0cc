/*
 * Reports image-to-image support, giving false when image_to_image is null or not enabled.
 */
@file:JvmName("YoBaseModelFeaturesKt")

package com.zallelix.yodayo.rest.api.imageGeneration.model

val YoBaseModelFeatures.img2imgSupported: Boolean
    get() = image_to_image?.enabled == true
