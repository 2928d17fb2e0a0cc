package com.zallelix.yodayo.ui.useCases.user

import com.zallelix.yodayo.rest.api.user.YoUserRepository
import com.zallelix.yodayo.rest.api.user.model.YoUserPreferences
import com.zallelix.yodayo.storages.userManager.UIUserProfileSummaryData
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.chat.UIUserPersona
import com.zallelix.yodayo.ui.model.chat.UIUserPreset

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RequestUserProfileUseCase {

    val userManager = UserLocalManager
    val repository = YoUserRepository()

    /**
     * This method will return user profile.
     * It will request remote data only if needed.
     * Otherwise it will return data from local storage.
     * We request remote only if we can't find it locally
     * or if we are forced to do so.
     *
     * @param userUUID:
     * if you need to request other user profile, put its uuid here.
     * Otherwise this method will return current user profile
     *
     * @param force: if you are 100% sure that online profile has something new,
     * you must set it to true. Thus, local one will be ignored.
     *
     * @return profile
     * or error(something is wrong with server or internet)
     */
    suspend fun getUserProfile(
        userUUID: String?,
        force: Boolean = false,
    ): UIResultWrapper<UIUserProfileSummaryData> = withContext(Dispatchers.IO) {
        // check we have to do request or not
        if (userUUID == null && !userManager.needToRequestData() && !force) {
            val localProfile = userManager.profileSummary
            val localStats = userManager.profileStats

            // Local data is used only if both profile and stats are stored; if either is missing,
            // both are fetched remotely.
            if (localProfile != null && localStats != null) {
                return@withContext UIResultWrapper.Success(
                    UIUserProfileSummaryData(
                        profileSummaryData = localProfile,
                        userStats = localStats
                    )
                )
            }
        }

        val requestedUUID = userUUID ?: userManager.uuid
        // An explicit uuid equal to the stored one also counts as the current user, so that
        // profile is cached locally too.
        val isCurrentUser =
            (requestedUUID == userManager.uuid) || userUUID == null

        val remoteProfile = repository.getUserProfileByUUID(requestedUUID)

        when (remoteProfile) {
            is UIResultWrapper.Success -> {
                // save profile to local
                // we add this check only for
                // situations when we return
                // other user profile
                if (isCurrentUser) {
                    // The profile is stored before the stats are fetched, so if the stats request
                    // fails the local profile is already updated while the error is still
                    // returned.
                    userManager.updateUserProfile(
                        remoteProfile.value
                    )
                }
            }

            is UIResultWrapper.Error -> {
                // A failed profile request returns at once, and no stats request is made.
                return@withContext remoteProfile
            }
        }

        // we have profile summary, but we must get
        // some stats
        val remoteStats = repository.getUserStats(
            requestedUUID
        )

        when (remoteStats) {
            is UIResultWrapper.Success -> {
                if (isCurrentUser) {
                    userManager.updateUserStats(remoteStats.value)
                }

                // remoteProfile is known to be Success here because the Error branch returned.
                val result = UIResultWrapper.Success(
                    UIUserProfileSummaryData(
                        profileSummaryData = remoteProfile.value,
                        userStats = remoteStats.value,
                    )
                )

                return@withContext result
            }

            is UIResultWrapper.Error -> {
                return@withContext remoteStats
            }
        }

    }

    /**
     * @return current user personas
     */
    suspend fun getUserPersonas(): UIResultWrapper<ArrayList<UIUserPersona>> =
        withContext(Dispatchers.IO) {
            // Always requests remotely for the stored uuid; nothing is read from or written to
            // local storage.
            val request = repository.getUserPersonas(userManager.uuid)
            when (request) {
                is UIResultWrapper.Success -> {
                    return@withContext UIResultWrapper.Success(
                        arrayListOf<UIUserPersona>().also {
                            // A null list from the server becomes an empty Success, not an Error.
                            it.addAll(
                                request.value?.map { persona ->
                                    UIUserPersona(
                                        persona
                                    )
                                } ?: emptyList()
                            )
                        }
                    )
                }

                is UIResultWrapper.Error -> {
                    return@withContext request
                }

            }
        }

    /**
     * @return current user presets
     */
    suspend fun getUserPresets(): UIResultWrapper<ArrayList<UIUserPreset>> =
        withContext(Dispatchers.IO) {
            val request = repository.getUserCharacterPresets(
                userUUID = userManager.uuid
            )
            when (request) {
                is UIResultWrapper.Success -> {
                    return@withContext UIResultWrapper.Success(
                        arrayListOf<UIUserPreset>().also {
                            // A null list becomes an empty Success.
                            it.addAll(request.value?.map { preset -> UIUserPreset(preset) }
                                ?: emptyList<UIUserPreset>())
                        }
                    )
                }

                is UIResultWrapper.Error -> {
                    return@withContext request
                }

            }

        }

    /**
     * @return user preferences
     */
    suspend fun getUserPreferences(
        uuid: String?,
    ): UIResultWrapper<YoUserPreferences> = withContext(Dispatchers.IO) {
        // A null uuid falls back to the stored current-user uuid.
        when (val request = repository.getUserPreferences(uuid ?: UserLocalManager.uuid)) {
            is UIResultWrapper.Success -> {
                // The returned preferences are stored locally whichever uuid was requested.
                userManager.updateUserProfileSettings(request.value)
                return@withContext UIResultWrapper.Success<YoUserPreferences>(request.value)
            }

            is UIResultWrapper.Error -> {
                return@withContext request
            }
        }
    }
}
