package com.zallelix.yodayo.rest.api.imageGeneration.model

import com.zallelix.yodayo.rest.api.user.model.YoPhoto

/**
 * A ControlNet control type with the preprocessors (modules) and models it can use. photos holds
 * its "thumbnail" and "information" pictures.
 */
data class YoControlNetType(
    val name: String?,
    val display_name: String?,
    val description: String?,
    val photos: List<YoPhoto>?,
    val modules: List<String>?,
    val models: List<String>?,
    val has_processor_output: Boolean?
)
