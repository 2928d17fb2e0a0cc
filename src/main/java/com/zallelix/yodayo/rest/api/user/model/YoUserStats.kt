/*
 * A user's follower, following and like counts; each may be null.
 */
package com.zallelix.yodayo.rest.api.user.model

data class YoUserStats(
    val followers: Int?,
    val following: Int?,
    val likes: Int?
)
