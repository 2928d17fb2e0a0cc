/*
 * Describes one category with all fields nullable; only liked is a var, so it alone can change
 * after construction.
 */
package com.zallelix.yodayo.rest.api.tavern.model

data class YoTavernCharacterCategory (
    val uuid: String?,
    val name: String?,
    val description: String?,
    val nsfw: Boolean?,
    val deleted: Boolean?,
    var liked: Boolean?
)
