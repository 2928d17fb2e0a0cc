package com.zallelix.yodayo.ui.screens.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zallelix.yodayo.rest.api.auth.AuthRepository
import com.zallelix.yodayo.rest.api.auth.model.SignInResponse
import com.zallelix.yodayo.rest.api.auth.model.SignInWithGoogleRequest
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIResultWrapper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Signs in with the Google ID token the sign-in screen received. Both flows have no replay, so the
 * screen collects them before a token is handed over.
 */
class SignInViewModel : ViewModel() {
    private val authRepository = AuthRepository()

    private val _uiAuthState = MutableSharedFlow<SignInResponse>()
    val uiAuthState: SharedFlow<SignInResponse> = _uiAuthState.asSharedFlow()

    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()

    fun setupGoogleIdToken(tokenId: String) {
        viewModelScope.launch {
            when (val result = authRepository.signInWithGoogle(SignInWithGoogleRequest(tokenId))) {
                is UIResultWrapper.Success -> _uiAuthState.emit(result.value)
                is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
            }
        }
    }
}
