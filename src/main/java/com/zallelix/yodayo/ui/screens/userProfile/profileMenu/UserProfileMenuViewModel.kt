/*
 * Runs the profile menu screen's work in coroutines on viewModelScope and reports each outcome to
 * the UI through separate shared flows for menu items, errors, logout results and changed
 * preferences. Each request calls a use case and sends a UIResultWrapper.Error to the error flow
 * and a Success to that request's own flow. The flows have no replay, so a value emitted while
 * nothing collects is dropped.
 */
package com.zallelix.yodayo.ui.screens.userProfile.profileMenu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zallelix.yodayo.services.preferences.SharedAppUserSettings
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.menu.UIMenu
import com.zallelix.yodayo.ui.model.user.UIUserContentSettings
import com.zallelix.yodayo.ui.useCases.user.EditUserProfileUseCase
import com.zallelix.yodayo.ui.useCases.user.LogoutUseCase
import com.zallelix.yodayo.ui.useCases.user.RequestUserProfileMenuUseCase

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class UserProfileMenuViewModel: ViewModel() {
    val editUseCase = EditUserProfileUseCase()
    val requestProfileUseCase = RequestUserProfileMenuUseCase()
    /**
     * Receives the settings returned after a menu switch changes, so the UI should collect it
     * before calling onMenuSwitchChanged.
     */
    private val _uiPreferencesFlow = MutableSharedFlow<SharedAppUserSettings>()
    val uiPreferencesFlow: SharedFlow<SharedAppUserSettings> = _uiPreferencesFlow.asSharedFlow()

    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()

    private val _uiItemsFlow = MutableSharedFlow<ArrayList<Any>>()
    val uiItemsFlow: SharedFlow<ArrayList<Any>> = _uiItemsFlow.asSharedFlow()

    private val _uiLogoutFlow = MutableSharedFlow<Boolean>()
    val uiLogoutFlow: SharedFlow<Boolean> = _uiLogoutFlow.asSharedFlow()

    /**
     * Starts loading the saved user data as soon as the view model is created, before any menu
     * request.
     */
    init {
        viewModelScope.launch {
            editUseCase.getSavedUserData()
        }
    }

    fun getUserProfileMenu() {
        viewModelScope.launch {
            when(val response = requestProfileUseCase.get()) {
                is UIResultWrapper.Error -> _uiErrorFlow.emit(response.error)
                is UIResultWrapper.Success -> _uiItemsFlow.emit(response.value)
            }
        }
    }

    fun logout() {
        viewModelScope.launch {
            // A new LogoutUseCase is created on each call rather than kept as a field.
            val useCase = LogoutUseCase()
            when(val response = useCase.logout()) {
                is UIResultWrapper.Error -> _uiErrorFlow.emit(response.error)
                is UIResultWrapper.Success -> _uiLogoutFlow.emit(response.value)
            }
        }
    }

    /**
     * The use case takes the menu to find which switch changed, and the settings it returns go to
     * uiPreferencesFlow.
     */
    fun onMenuSwitchChanged(newValue: Boolean, menu: UIMenu) {
        viewModelScope.launch {
            val result = requestProfileUseCase.changeMenuValue(newValue, menu)
            _uiPreferencesFlow.emit(result)
        }
    }

    /**
     * Both calls run in order in one coroutine, so the reload starts only after the save has
     * returned.
     */
    fun updateContentPreferences(preferences: UIUserContentSettings) {
        viewModelScope.launch {
            editUseCase.changeUserContentSettings(preferences)
            // Reload the settings after saving them
            editUseCase.requestContentSettings()
        }
    }
}
