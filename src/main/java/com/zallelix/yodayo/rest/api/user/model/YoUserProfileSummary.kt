package com.zallelix.yodayo.rest.api.user.model

/**
 * A user's public profile and account. The profile fields and the username are var because the
 * edit screen writes them back into the same object before sending it. following tells whether the
 * signed-in user follows this user.
 */
data class YoUserProfileSummary(
    val profile: YoUserProfile?,
    val user: YoUserAccount?,
    val following: Boolean? = null
)

data class YoUserProfile(
    var name: String?,
    var bio: String?,
    var instagram: String?,
    var discord: String?,
    var twitter: String?,
    var twitch: String?,
    var pixiv: String?,
    var profile_photo: YoPhoto?,
    var background_photo: YoPhoto?
)

/**
 * email and phone are only sent for the signed-in user's own account.
 */
data class YoUserAccount(
    val uuid: String?,
    var username: String?,
    val email: String?,
    val phone: String?
)
