package com.zallelix.yodayo.ui.screens.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zallelix.yodayo.rest.retrofit.RetrofitFactory
import com.zallelix.yodayo.services.preferences.SharedPreferencesManager
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class SplashScreenViewModel : ViewModel() {

    /**
     * True when a saved session was restored, false when the user has to sign in. Replayed, so a
     * collector that starts after the check still gets the answer.
     */
    private val _uiSessionFlow = MutableSharedFlow<Boolean>(replay = 1)
    val uiSessionFlow = _uiSessionFlow.asSharedFlow()

    /**
     * A saved user uuid means a session: the user manager and the cookie interceptor get it, the
     * same way the sign-in screens set them after a login.
     */
    fun restoreSession(preferencesManager: SharedPreferencesManager) {
        viewModelScope.launch {
            val userPreferences = preferencesManager.getSavedPreferences()
            val hasSession = userPreferences.uuid != null
            if (hasSession) {
                UserLocalManager.setUserDataFromPreferences(userPreferences)
                RetrofitFactory.cookieInterceptor.addUserPreferences(userPreferences)
            }
            _uiSessionFlow.emit(hasSession)
        }
    }
}
