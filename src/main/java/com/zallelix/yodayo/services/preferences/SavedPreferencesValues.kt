package com.zallelix.yodayo.services.preferences

/**
 * The session read back from SharedPreferencesManager at start and after sign-in.
 */
data class SavedPreferencesValues(
    val accessToken: String?,
    val refreshToken: String?,
    val uuid: String?,
    val sessionUUID: String?,
    val showRecentChatsOnTavern: Boolean
)
