package com.zallelix.yodayo.rest.api.notifications.model

import com.zallelix.yodayo.rest.api.posts.model.YoPostAuthor
import com.zallelix.yodayo.rest.api.user.model.YoPhoto

/**
 * created_at and seen_at are kept as raw Strings and are never parsed into times here. Each uuid
 * field is nullable like the rest, so code that matches notifications by uuid must allow null.
 */
data class YoNotification(
    val action: String?,
    val actor_uuid: String?,
    val created_at: String?,
    val resource: String?,
    val resource_uuid: String?,
    val secondary_resource: String?,
    val secondary_resource_uuid: String?,
    val user_profile: YoPostAuthor?,
    val resource_media: YoPhoto?,
    val uuid: String?,
    val seen_at: String?
)
