/*
 * Backs the email confirmation-code screen. confirmEmail verifies the code and, only on success,
 * signs in with the same email and password. resendCode asks for a new code. Outcomes go to three
 * hot flows: sign-in responses, a resend signal and errors, with errors from any step sharing one
 * flow.
 */
package com.zallelix.yodayo.ui.screens.auth.confirmationCode

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zallelix.yodayo.rest.api.auth.AuthRepository
import com.zallelix.yodayo.rest.api.auth.model.ConfirmationCodeRequest
import com.zallelix.yodayo.rest.api.auth.model.EmailVerificationRequest
import com.zallelix.yodayo.rest.api.auth.model.SignInResponse
import com.zallelix.yodayo.rest.api.auth.model.SignInWithEmailRequest
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.useCases.auth.EmailVerificationUseCase
import com.zallelix.yodayo.ui.useCases.auth.SignInWithEmailUseCase

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ConfirmationCodeViewModel : ViewModel() {
  private val authRepository = AuthRepository()
  private val emailConfirmationUseCase = EmailVerificationUseCase(authRepository)
  private val signInUseCase = SignInWithEmailUseCase(authRepository)


  /**
   * These flows are created with default settings, so there is no replay and no buffer. An emit
   * with no active collector is dropped, so the UI must already be collecting before it calls an
   * action.
   */
  private val _uiStateFlow = MutableSharedFlow<SignInResponse>()
  val uiStateFlow: SharedFlow<SignInResponse> = _uiStateFlow.asSharedFlow()

  private val _uiCodeStateFlow = MutableSharedFlow<Boolean>()
  val uiCodeStateFlow: SharedFlow<Boolean> = _uiCodeStateFlow.asSharedFlow()

  private val _uiErrorFlow = MutableSharedFlow<UIError>()
  val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()

  /**
   * Only reached after a successful verification. The sign-in result goes to uiStateFlow, and a
   * failure goes to uiErrorFlow.
   */
  private suspend fun signInWithEmail(signInRequest: SignInWithEmailRequest) {
    when (val signInResult = signInUseCase.signIn(signInRequest)) {
      is UIResultWrapper.Success -> {
        _uiStateFlow.emit(signInResult.value)
      }

      is UIResultWrapper.Error -> {
        _uiErrorFlow.emit(signInResult.error)
      }
    }
  }

  /**
   * Null email or password is passed into the requests unchanged. If verification fails, sign-in
   * is never attempted.
   */
  fun confirmEmail(email: String?, code: String, password: String?) {
    viewModelScope.launch {
      when (val state = emailConfirmationUseCase.verify(EmailVerificationRequest(email, code))) {
        is UIResultWrapper.Success -> {
          signInWithEmail(SignInWithEmailRequest(email, password))
        }

        is UIResultWrapper.Error -> {
          _uiErrorFlow.emit(state.error)
        }
      }
    }
  }

  fun resendCode(email: String?) {
    viewModelScope.launch {
      when (val response = emailConfirmationUseCase.resendCode(ConfirmationCodeRequest(email))) {
        is UIResultWrapper.Success -> {
          // Waits 300 ms after a successful resend before emitting true. Errors are emitted with
          // no delay.
          delay(300)
          _uiCodeStateFlow.emit(true)
        }

        is UIResultWrapper.Error -> {
          _uiErrorFlow.emit(response.error)
        }
      }
    }
  }

  fun resendEmail(email: String?) {
    // Uses the same request and flows as resendCode.
    resendCode(email)
  }
}
