/*
 * Builds the author header of a post: name, formatted publishing date and profile image, plus
 * which of the edit, follow and unfollow buttons is visible. follow and unfollow flip the local
 * following flag and re-derive the button visibilities.
 */
package com.zallelix.yodayo.ui.model.posts

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zallelix.yodayo.rest.api.posts.model.YoPostPreview
import com.zallelix.yodayo.rest.api.posts.model.authorImageUrl
import com.zallelix.yodayo.yoUtils.parseDateTo_MMMdd_yyyy

/**
 * postByYou is only read inside processFollowingState, so changing it shows up at the next follow,
 * unfollow or construction.
 */
class UIPostAuthor(val raw: YoPostPreview, var postByYou: Boolean) {
    val profileName = ObservableField("")
    val publishingDate = ObservableField("")
    val followButtonVisibility = ObservableInt(View.GONE)
    val unfollowButtonVisibility = ObservableInt(View.GONE)
    val editButtonVisibility = ObservableInt(View.GONE)

    val profileImageUrl = raw.authorImageUrl
    var uuid: String? = raw.user_uuid
    /**
     * A missing profile or following value counts as not following.
     */
    var following: Boolean = raw.profile?.following ?: false

    init {
        profileName.set(raw.profile?.name)
        raw.created_at?.let { publishingDate.set(it.parseDateTo_MMMdd_yyyy()) }
        processFollowingState()
    }

    fun follow() {
        following = true
        processFollowingState()
    }

    fun unfollow() {
        following = false
        processFollowingState()
    }

    /**
     * Your own posts show only the edit button and leave the follow buttons as they were, which is
     * hidden at construction. Other posts show exactly one of follow or unfollow.
     */
    private fun processFollowingState() {
        if (postByYou) {
            editButtonVisibility.set(View.VISIBLE)
        } else {
            editButtonVisibility.set(View.GONE)
            if (following) {
                unfollowButtonVisibility.set(View.VISIBLE)
                followButtonVisibility.set(View.GONE)
            } else {
                unfollowButtonVisibility.set(View.GONE)
                followButtonVisibility.set(View.VISIBLE)
            }
        }
    }
}
