package com.zallelix.yodayo.ui.screens.userProfile.profileEdit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zallelix.yodayo.R
import com.zallelix.yodayo.services.events.SignOutEvent
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.user.UILogout
import com.zallelix.yodayo.ui.model.user.UIUserContentSettings
import com.zallelix.yodayo.ui.useCases.user.DeactivateUseCase
import com.zallelix.yodayo.ui.useCases.user.EditUserProfileUseCase
import com.zallelix.yodayo.ui.useCases.user.RequestUserProfileUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * The edit screen of the signed-in user's profile: its rows, saving them (with a new avatar or
 * background), the content preferences and deactivation of the account.
 */
class UserProfileEditViewModel : ViewModel() {
    private val editUseCase = EditUserProfileUseCase()
    private val requestUserProfileUseCase = RequestUserProfileUseCase()
    private val deactivateUseCase = DeactivateUseCase()

    private val _uiStateFlow = MutableSharedFlow<ArrayList<Any>>()
    val uiStateFlow: SharedFlow<ArrayList<Any>> = _uiStateFlow.asSharedFlow()

    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()

    /**
     * Emits once the profile is saved and the local copy reloaded.
     */
    private val _uiPostCreatedFlow = MutableSharedFlow<Boolean>()
    val uiPostCreatedFlow: SharedFlow<Boolean> = _uiPostCreatedFlow.asSharedFlow()

    /**
     * The rows of the use case; when the content preferences load, their switches and the
     * deactivation footer are added after them (the use case adds the footer itself when they
     * don't).
     */
    fun getProfile(uuid: String?) {
        viewModelScope.launch {
            val items = editUseCase.getSavedUserData()
            if (items.isEmpty()) {
                _uiErrorFlow.emit(UIError(R.string.error_profile_not_loaded, uuid))
                return@launch
            }
            if (items.none { it is UILogout }) {
                val preferences = requestUserProfileUseCase.getUserPreferences(null)
                if (preferences is UIResultWrapper.Success) {
                    items.add(UIUserContentSettings(preferences.value))
                }
                items.add(UILogout())
            }
            _uiStateFlow.emit(items)
        }
    }

    fun save(items: ArrayList<Any>) {
        viewModelScope.launch {
            when (val result = editUseCase.edit(items)) {
                is UIResultWrapper.Success -> {
                    // The saved profile replaces the local copy the menu and other screens show.
                    requestUserProfileUseCase.getUserProfile(null, true)
                    _uiPostCreatedFlow.emit(true)
                }

                is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
            }
        }
    }

    fun updateContentPreferences(preferences: UIUserContentSettings) {
        viewModelScope.launch {
            when (val result = editUseCase.changeUserContentSettings(preferences)) {
                is UIResultWrapper.Success -> editUseCase.requestContentSettings()
                is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
            }
        }
    }

    /**
     * A deactivated account can't be used any more, so its session ends: the app returns to
     * sign-in.
     */
    fun deactivateAccount() {
        viewModelScope.launch {
            when (val result = deactivateUseCase.deactivate(UserLocalManager.uuid ?: "")) {
                is UIResultWrapper.Success -> EventBus.getDefault().post(SignOutEvent(null))
                is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
            }
        }
    }
}
