package com.zallelix.yodayo.rest.api.user

import com.zallelix.yodayo.rest.api.ApiFactory
import com.zallelix.yodayo.rest.api.BaseRepository
import com.zallelix.yodayo.rest.api.ResultWrapper
import com.zallelix.yodayo.rest.api.imageGeneration.model.YoModelsResponse
import com.zallelix.yodayo.rest.api.user.model.YoChangePasswordRequest
import com.zallelix.yodayo.rest.api.user.model.YoFollowersResponse
import com.zallelix.yodayo.rest.api.user.model.YoTipsSendRequest
import com.zallelix.yodayo.rest.api.user.model.YoUserCharacterPreset
import com.zallelix.yodayo.rest.api.user.model.YoUserPersona
import com.zallelix.yodayo.rest.api.user.model.YoUserPreferences
import com.zallelix.yodayo.rest.api.user.model.YoUserPreferencesRequest
import com.zallelix.yodayo.rest.api.user.model.YoUserProfileSummary
import com.zallelix.yodayo.rest.api.user.model.YoUserStats
import com.zallelix.yodayo.rest.api.user.model.YoUserSubscriptionResponse
import com.zallelix.yodayo.rest.api.user.model.YoUsersCharactersResponse
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.yoUtils.getBaseError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Wraps YoUserApi. The uuid parameters are nullable because callers pass the stored user uuid,
 * which is null before sign-in; a null uuid is sent as an empty path segment and the server
 * answers with an error. Fetches turn a Success without a body into an Error; actions report only
 * that they went through.
 */
class YoUserRepository(
    val api: YoUserApi = ApiFactory.userApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    private fun <T> ResultWrapper<T>.toUIResult(): UIResultWrapper<T> = when (this) {
        is ResultWrapper.Success -> value?.let { UIResultWrapper.Success(it) } ?: UIResultWrapper.Error(getBaseError())
        is ResultWrapper.Error -> UIResultWrapper.Error(error)
    }

    private fun ResultWrapper<*>.toUIDone(): UIResultWrapper<Boolean> = when (this) {
        is ResultWrapper.Success -> UIResultWrapper.Success(true)
        is ResultWrapper.Error -> UIResultWrapper.Error(error)
    }

    suspend fun getUserProfileByUUID(uuid: String?): UIResultWrapper<YoUserProfileSummary> =
        BaseRepository.apiCall(dispatcher) { api.getUserProfile(uuid ?: "").await() }.toUIResult()

    suspend fun getUserStats(uuid: String?): UIResultWrapper<YoUserStats> =
        BaseRepository.apiCall(dispatcher) { api.getUserStats(uuid ?: "").await() }.toUIResult()

    /**
     * The list is passed on as sent, null included.
     */
    suspend fun getUserPersonas(uuid: String?): UIResultWrapper<List<YoUserPersona>?> =
        when (val result = BaseRepository.apiCall(dispatcher) { api.getUserPersonas(uuid ?: "").await() }) {
            is ResultWrapper.Success -> UIResultWrapper.Success(result.value)
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }

    /**
     * The list is passed on as sent, null included.
     */
    suspend fun getUserCharacterPresets(userUUID: String?): UIResultWrapper<List<YoUserCharacterPreset>?> =
        when (val result = BaseRepository.apiCall(dispatcher) { api.getUserCharactersPresets(userUUID ?: "").await() }) {
            is ResultWrapper.Success -> UIResultWrapper.Success(result.value)
            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }

    suspend fun getUserPreferences(uuid: String?): UIResultWrapper<YoUserPreferences> =
        BaseRepository.apiCall(dispatcher) { api.getUserPreferences(uuid ?: "").await() }.toUIResult()

    suspend fun editUserPreferences(uuid: String?, request: YoUserPreferencesRequest): UIResultWrapper<Boolean> =
        BaseRepository.apiCall(dispatcher) { api.editUserPreferences(uuid ?: "", request).await() }.toUIDone()

    /**
     * With no summary there is nothing to send, and an Error is returned without a request.
     */
    suspend fun editUserProfileByUUID(uuid: String?, summary: YoUserProfileSummary?): UIResultWrapper<Boolean> {
        if (summary == null) return UIResultWrapper.Error(UIError("No profile data to save", null))
        return BaseRepository.apiCall(dispatcher) { api.editUserProfile(uuid ?: "", summary).await() }.toUIDone()
    }

    suspend fun changePassword(uuid: String?, request: YoChangePasswordRequest): UIResultWrapper<Boolean> =
        BaseRepository.apiCall(dispatcher) { api.changePassword(uuid ?: "", request).await() }.toUIDone()

    suspend fun follow(uuid: String): UIResultWrapper<Boolean> =
        BaseRepository.apiCall(dispatcher) { api.follow(uuid).await() }.toUIDone()

    suspend fun unfollow(uuid: String): UIResultWrapper<Boolean> =
        BaseRepository.apiCall(dispatcher) { api.unfollow(uuid).await() }.toUIDone()

    suspend fun block(uuid: String): UIResultWrapper<Boolean> =
        BaseRepository.apiCall(dispatcher) { api.block(uuid).await() }.toUIDone()

    suspend fun unblock(uuid: String): UIResultWrapper<Boolean> =
        BaseRepository.apiCall(dispatcher) { api.unblock(uuid).await() }.toUIDone()

    suspend fun deactivateUserProfileByUUID(uuid: String): UIResultWrapper<Boolean> =
        BaseRepository.apiCall(dispatcher) { api.deactivate(uuid).await() }.toUIDone()

    /**
     * One page of the users who follow the user.
     */
    suspend fun getFollowers(uuid: String?, offset: Int?, limit: Int?): UIResultWrapper<YoFollowersResponse> =
        BaseRepository.apiCall(dispatcher) { api.getUserFollowers(uuid ?: "", offset = offset, limit = limit).await() }.toUIResult()

    /**
     * One page of the users the user follows.
     */
    suspend fun getFollowing(uuid: String?, offset: Int?, limit: Int?): UIResultWrapper<YoFollowersResponse> =
        BaseRepository.apiCall(dispatcher) { api.getFollowingUsers(uuid ?: "", offset = offset, limit = limit).await() }.toUIResult()

    suspend fun getUserSubscription(uuid: String?): UIResultWrapper<YoUserSubscriptionResponse> =
        BaseRepository.apiCall(dispatcher) { api.getUserSubscriptionStatus(uuid ?: "").await() }.toUIResult()

    /**
     * Sends tips from the user uuid to targetUUID; note the target comes first here.
     */
    suspend fun sendTips(targetUUID: String?, uuid: String?, request: YoTipsSendRequest): UIResultWrapper<Boolean> =
        BaseRepository.apiCall(dispatcher) { api.sendTips(uuid ?: "", targetUUID ?: "", request).await() }.toUIDone()

    /**
     * The models of the given types the user liked, filtered by tags (categories) when given.
     * liked only names this as the liked list. The NSFW filter follows the local setting.
     */
    suspend fun getFavoriteModels(
        userUUID: String?,
        modelsTypes: List<String>,
        liked: Boolean,
        tags: List<String>?,
        limit: Int,
        paginationState: Int
    ): UIResultWrapper<YoModelsResponse> = BaseRepository.apiCall(dispatcher) {
        api.getFavoriteModels(
            uuid = userUUID ?: "",
            modelTypes = modelsTypes,
            includeNSFW = UserLocalManager.includeNSFW(),
            categories = tags ?: emptyList(),
            limit = limit,
            offset = paginationState
        ).await()
    }.toUIResult()

    /**
     * One page of the characters the user created, optionally only with the given visibility or
     * states.
     */
    suspend fun getUserCharacters(
        uuid: String?,
        offset: Int?,
        limit: Int?,
        visibility: String? = null,
        characterStates: List<String>? = null
    ): UIResultWrapper<YoUsersCharactersResponse> = BaseRepository.apiCall(dispatcher) {
        api.getCharacters(
            uuid = uuid ?: "",
            offset = offset,
            limit = limit,
            includeNSFW = UserLocalManager.includeNSFW(),
            visibility = visibility,
            characterStates = characterStates
        ).await()
    }.toUIResult()
}
