package com.zallelix.yodayo.ui.screens.auth.emailSignUp

import android.text.Editable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zallelix.yodayo.rest.api.auth.AuthRepository
import com.zallelix.yodayo.rest.api.auth.model.SignUpViaEmailRequest
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.useCases.auth.SignUpWithEmailUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Registers a new account with e-mail and password; the server then mails a confirmation code.
 * uiStateFlow carries the registered request, so the screen can pass e-mail and password on to the
 * confirmation screen.
 */
class SignUpEmailViewModel : ViewModel() {
    private val signUpUseCase = SignUpWithEmailUseCase(AuthRepository())

    private val _uiStateFlow = MutableSharedFlow<SignUpViaEmailRequest>()
    val uiStateFlow: SharedFlow<SignUpViaEmailRequest> = _uiStateFlow.asSharedFlow()

    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()

    fun signUp(email: Editable, password: Editable) {
        val request = SignUpViaEmailRequest(email.toString().trim(), password.toString())
        viewModelScope.launch {
            when (val result = signUpUseCase.signUp(request)) {
                is UIResultWrapper.Success -> _uiStateFlow.emit(request)
                is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
            }
        }
    }
}
