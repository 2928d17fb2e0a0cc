/*
 * Fetches a profile through RequestUserProfileUseCase and follows or unfollows through
 * FollowToUserUseCase, each in its own viewModelScope coroutine. Results go to two shared flows
 * without replay, profile and error, so the fragment must collect them before it calls in.
 */
package com.zallelix.yodayo.ui.screens.userProfile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zallelix.yodayo.rest.api.user.YoUserRepository
import com.zallelix.yodayo.storages.userManager.UIUserProfileSummaryData
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.useCases.user.FollowToUserUseCase
import com.zallelix.yodayo.ui.useCases.user.RequestUserProfileUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * A user's profile with their stats, and following or unfollowing them. After a follow change the
 * profile is loaded again, so the button and the follower count come from the server.
 */
class UserProfileViewModel : ViewModel() {
    private val requestUserProfileUseCase = RequestUserProfileUseCase()
    private val followUseCase = FollowToUserUseCase(YoUserRepository())

    private val _uiProfileFlow = MutableSharedFlow<UIUserProfileSummaryData>()
    val uiProfileFlow: SharedFlow<UIUserProfileSummaryData> = _uiProfileFlow.asSharedFlow()

    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()

    /**
     * A null id counts as the current user, matching the fragment's fallback to the signed-in
     * uuid.
     */
    fun isCurrentUser(uuid: String?): Boolean = uuid == null || uuid == UserLocalManager.uuid

    fun getProfile(uuid: String?) {
        viewModelScope.launch {
            // The second argument is true on every call made here; a null uuid is passed on to the
            // use case unchanged.
            when (val result = requestUserProfileUseCase.getUserProfile(uuid, true)) {
                is UIResultWrapper.Success -> _uiProfileFlow.emit(result.value)
                is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
            }
        }
    }

    fun follow(uuid: String) {
        viewModelScope.launch {
            // The reload runs as a separate request, so if it fails the error flow reports it even
            // though the follow itself succeeded.
            when (val result = followUseCase.followByUUID(uuid)) {
                is UIResultWrapper.Success -> getProfile(uuid)
                is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
            }
        }
    }

    fun unfollow(uuid: String) {
        viewModelScope.launch {
            // Same flow as follow: nothing is emitted for the unfollow itself, only the reloaded
            // profile or an error.
            when (val result = followUseCase.unfollowByUUID(uuid)) {
                is UIResultWrapper.Success -> getProfile(uuid)
                is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
            }
        }
    }
}
