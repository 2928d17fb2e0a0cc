/*
 * Marks a model as FLUX by a case-sensitive name match, and gives false when the name is null.
 */
@file:JvmName("YoBaseModelKt")

package com.zallelix.yodayo.rest.api.imageGeneration.model

val YoBaseModel.flux: Boolean
    get() = name?.contains("FLUX") == true
