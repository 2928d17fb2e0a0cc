/*
 * Holds a response's follower summaries; the list may be null.
 */
package com.zallelix.yodayo.rest.api.user.model

data class YoFollowersResponse(
    val users: ArrayList<YoUserProfileSummary>?
)
