/*
 * A persona's new title, user alias and description; each may be null.
 */
package com.zallelix.yodayo.rest.api.chat.model

data class YoPersonaUpdate(
    val title: String?,
    val user_alias: String?,
    val description: String?
)
