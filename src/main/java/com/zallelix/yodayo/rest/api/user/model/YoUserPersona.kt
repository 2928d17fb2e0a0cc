package com.zallelix.yodayo.rest.api.user.model

/**
 * Describes a user persona: optional alias, title, description and thumbnail.
 */
data class YoUserPersona(
    val uuid: String?,
    val user_alias: String?,
    val title: String?,
    val description: String?,
    val thumbnail_photo: YoPhoto?
)
