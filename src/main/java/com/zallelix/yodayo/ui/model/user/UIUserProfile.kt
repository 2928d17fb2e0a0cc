/*
 * Holds the profile header's state: the saved summary and stats it was built from, observable
 * name, username and photo url for the layout, and any newly picked avatar or background not yet
 * saved. The picked-picture fields can be set only through the two setup calls, and each call sets
 * the uri, bytes and MIME type of its picture together, so the three describe the same pick.
 */
package com.zallelix.yodayo.ui.model.user

import android.net.Uri
import androidx.databinding.ObservableField

import com.zallelix.yodayo.rest.api.user.model.YoUserProfileSummary
import com.zallelix.yodayo.rest.api.user.model.YoUserStats
import com.zallelix.yodayo.storages.userManager.UIUserProfileSummaryData

/**
 * The profile header. A newly picked avatar or background is kept as its uri, bytes and MIME type
 * until the profile is saved.
 */
class UIUserProfile(saved: UIUserProfileSummaryData) {
    val summary: YoUserProfileSummary = saved.profileSummaryData
    val stats: YoUserStats = saved.userStats

    val name = ObservableField(summary.profile?.name ?: "")
    val username = ObservableField(summary.user?.username ?: "")
    /**
     * Holds only the saved photo url; setupAvatar does not change it.
     */
    val icon = ObservableField<String>(summary.profile?.profile_photo?.url)

    var avatarUri: Uri? = null
        private set
    var avatarFile: ByteArray? = null
        private set
    var avatarMimeType: String? = null
        private set

    var backgroundUri: Uri? = null
        private set
    var backgroundFile: ByteArray? = null
        private set
    var backgroundMimeType: String? = null
        private set

    fun setupAvatar(uri: Uri, bytes: ByteArray?, mimeType: String?) {
        avatarUri = uri
        avatarFile = bytes
        avatarMimeType = mimeType
    }

    fun setupBackground(uri: Uri, bytes: ByteArray?, mimeType: String?) {
        backgroundUri = uri
        backgroundFile = bytes
        backgroundMimeType = mimeType
    }
}
