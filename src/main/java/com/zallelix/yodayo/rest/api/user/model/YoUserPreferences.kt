package com.zallelix.yodayo.rest.api.user.model

/**
 * Content settings of a user. Fields are var because the settings screen writes the chosen values
 * back before saving them locally.
 */
data class YoUserPreferences(
    var show_nsfw: Boolean?,
    val content_rating: YoContentRating?
)

/**
 * Which content ratings the user wants to see.
 */
data class YoContentRating(
    var show_pg: Boolean?,
    var show_pg13: Boolean?,
    var show_r: Boolean?
)
