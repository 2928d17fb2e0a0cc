/*
 * Holds a post preview in which every field may be null, apart from a local flag saying whether
 * the post belongs to a given user.
 */
package com.zallelix.yodayo.rest.api.posts.model

import com.zallelix.yodayo.rest.api.user.model.YoPhoto

data class YoPostPreview(
    val uuid: String?,
    val user_uuid: String?,
    val title: String?,
    val description: String?,
    val post_state: String?,
    val visibility: String?,
    val photo_media: ArrayList<YoPhoto>?,
    val video_media: ArrayList<YoVideoMedia>?,

    // post likes/collects are mutable at runtime
    var likes: Int?,
    var liked: Boolean?,
    var collect: Int?,
    var collected: Boolean?,

    val view_count: Int?,
    val comments: Int?,
    val profile: YoPostAuthor?,
    val link: String?,
    val nsfw: Boolean?,
    val deleted: Boolean?,
    val created_at: String?,
    val updated_at: String?,
    val hashtags: ArrayList<String>?,
    val locked_nsfw: Boolean?,
    val content_rating: String?,
    // custom property, set by injectMyUserUUID
    var injectedIsMyPost: Boolean = false,
    val categories: ArrayList<YoPostCategoryPreview>?,
    val tip_count: Int?,

    ) {
    /**
     * Compares user_uuid with the given uuid; if both are null the post counts as the user's, so
     * injectMyUserUUID(null) on a post without user_uuid sets true.
     */
    fun injectMyUserUUID(uuid: String?) {
        injectedIsMyPost = user_uuid == uuid
    }
}
