package com.zallelix.yodayo.ui.model.user

import com.zallelix.yodayo.rest.api.user.model.YoUserProfileSummary

/**
 * A row of a followers or following list. following tells whether the signed-in user follows
 * this user; the row flips it when the user taps follow or unfollow.
 */
class UIUserPreview(
    val raw: YoUserProfileSummary,
    var following: Boolean
) {
    val uuid: String? = raw.user?.uuid
    val title: String? = raw.profile?.name?.takeIf { it.isNotEmpty() } ?: raw.user?.username
    val photoUrl: String? = raw.profile?.profile_photo?.url
}
