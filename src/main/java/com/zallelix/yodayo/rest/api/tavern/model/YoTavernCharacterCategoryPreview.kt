package com.zallelix.yodayo.rest.api.tavern.model

/**
 * A category a character belongs to.
 */
data class YoTavernCharacterCategoryPreview(
    val uuid: String?,
    val name: String?
)
