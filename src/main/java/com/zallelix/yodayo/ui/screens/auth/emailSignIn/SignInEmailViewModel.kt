/*
 * Keeps the last e-mail and password in fields, passes them to SignInWithEmailUseCase in a
 * coroutine, and emits either the response or the error. Because the fields live as long as the
 * view model, the screen can read them back through the getters.
 */
package com.zallelix.yodayo.ui.screens.auth.emailSignIn

import android.text.Editable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zallelix.yodayo.rest.api.auth.AuthRepository
import com.zallelix.yodayo.rest.api.auth.model.SignInResponse
import com.zallelix.yodayo.rest.api.auth.model.SignInWithEmailRequest
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.useCases.auth.SignInWithEmailUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Signs in with e-mail and password. The last values sent are kept, so the form is filled in
 * again when the screen comes back (from the confirmation or restore screens).
 */
class SignInEmailViewModel : ViewModel() {
    private val signInUseCase = SignInWithEmailUseCase(AuthRepository())

    /**
     * Both values are set together in signIn, so after the first call neither is null.
     */
    private var lastEmail: String? = null
    private var lastPassword: String? = null

    private val _uiStateFlow = MutableSharedFlow<SignInResponse>()
    val uiStateFlow: SharedFlow<SignInResponse> = _uiStateFlow.asSharedFlow()

    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()

    /**
     * Only the e-mail is checked, which is enough because both values are set together.
     */
    fun hasSavedData(): Boolean = lastEmail != null

    fun getLastEmail(): String? = lastEmail

    fun getLastPassword(): String? = lastPassword

    fun signIn(email: Editable, password: Editable) {
        // The values are saved before the request, so they remain even when sign-in fails.
        lastEmail = email.toString()
        lastPassword = password.toString()
        viewModelScope.launch {
            when (val result = signInUseCase.signIn(SignInWithEmailRequest(lastEmail, lastPassword))) {
                is UIResultWrapper.Success -> _uiStateFlow.emit(result.value)
                is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
            }
        }
    }
}
