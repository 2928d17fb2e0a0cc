package com.zallelix.yodayo.rest.api.posts.model

/**
 * likes and liked are var so a like can be applied in place.
 */
data class YoComment(
    val uuid: String?,
    val user_uuid: String?,
    val profile: YoPostAuthor?,
    val replies_count: Int?,
    val created_at: String?,
    val text: String?,
    var likes: Int?,
    var liked: Boolean?
)
