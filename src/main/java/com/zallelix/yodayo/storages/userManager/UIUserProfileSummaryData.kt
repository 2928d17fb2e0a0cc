package com.zallelix.yodayo.storages.userManager

import com.zallelix.yodayo.rest.api.user.model.YoUserProfileSummary
import com.zallelix.yodayo.rest.api.user.model.YoUserStats

/**
 * A user's profile together with their social stats, as loaded or cached for the profile screens.
 */
data class UIUserProfileSummaryData(
    val profileSummaryData: YoUserProfileSummary,
    val userStats: YoUserStats
)
