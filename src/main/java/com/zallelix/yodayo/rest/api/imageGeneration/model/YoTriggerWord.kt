/*
 * Wraps one trigger word by its name, which may be null.
 */
package com.zallelix.yodayo.rest.api.imageGeneration.model

data class YoTriggerWord(
    val name: String?
)
