@file:JvmName("UIUserProfileKt")

package com.zallelix.yodayo.ui.model.user

/**
 * What an image loader takes for the avatar: the newly picked picture, else the saved photo's
 * url; null when there is neither.
 */
fun UIUserProfile.getAvatarPhotoUrl(): Any? {
    return avatarUri ?: summary.profile?.profile_photo?.url?.takeIf { it.isNotEmpty() }
}

fun UIUserProfile.getBackgroundPhotoUrl(): Any? {
    return backgroundUri ?: summary.profile?.background_photo?.url?.takeIf { it.isNotEmpty() }
}
