package com.zallelix.yodayo.storages.userManager

import com.zallelix.yodayo.rest.api.user.model.YoUserPreferences
import com.zallelix.yodayo.rest.api.user.model.YoUserProfileSummary
import com.zallelix.yodayo.rest.api.user.model.YoUserStats
import com.zallelix.yodayo.services.preferences.SavedPreferencesValues
import com.zallelix.yodayo.ui.model.subscription.UIUserSubscriptionSummary
import com.zallelix.yodayo.ui.screens.purchases.placeHolder.UICreditsSummaryInfo

/**
 * Process-wide cache of the signed-in user: the uuid from the saved session, and the profile,
 * stats, content preferences, credits and subscription last loaded from the server. Nothing here
 * is written to disk; the session itself lives in SharedPreferencesManager.
 */
object UserLocalManager {

    var uuid: String? = null

    var profileSummary: YoUserProfileSummary? = null
        private set

    var profileStats: YoUserStats? = null
        private set

    private var preferences: YoUserPreferences? = null
    private var creditInfo: UICreditsSummaryInfo? = null
    private var subscriptionInfo: UIUserSubscriptionSummary? = null

    /**
     * The user's username, or "friend" until the profile has been loaded.
     */
    val userName: String
        get() = profileSummary?.user?.username ?: "friend"

    fun setUserDataFromPreferences(preferences: SavedPreferencesValues) {
        uuid = preferences.uuid
    }

    fun updateUserProfile(summary: YoUserProfileSummary) {
        profileSummary = summary
    }

    fun updateUserStats(stats: YoUserStats) {
        profileStats = stats
    }

    fun updateUserProfileSettings(preferences: YoUserPreferences) {
        this.preferences = preferences
    }

    /**
     * True until both the profile and the stats of the user have been loaded.
     */
    fun needToRequestData(): Boolean = profileSummary == null || profileStats == null

    /**
     * Adult (R-rated) content is included only when the user's preferences ask for it; before
     * they are loaded, it is not.
     */
    fun includeNSFW(): Boolean =
        preferences?.content_rating?.show_r == true || preferences?.show_nsfw == true

    fun includeNSFWSpells(): Boolean = includeNSFW()

    /**
     * Adult images of other users are blurred unless the user chose to see adult content.
     */
    fun needToBlurNSFWImage(): Boolean = !includeNSFW()

    fun saveUserCreditInfo(info: UICreditsSummaryInfo) {
        creditInfo = info
    }

    fun getCreditInfo(): UICreditsSummaryInfo? = creditInfo

    fun saveSubscriptionInfo(info: UIUserSubscriptionSummary) {
        subscriptionInfo = info
    }

    fun haveSubscription(): Boolean = subscriptionInfo?.active == true

    /**
     * Forgets everything about the user who signed out.
     */
    fun logout() {
        uuid = null
        profileSummary = null
        profileStats = null
        preferences = null
        creditInfo = null
        subscriptionInfo = null
    }
}
