/*
 * Sends a password-reset request for the entered email and reports the outcome through two shared
 * flows. resetPassword launches in viewModelScope, turns the Editable into a String and passes it
 * to ResetPasswordUseCase, which is built on this view model's own AuthRepository. A Success
 * result emits true on uiStateFlow, and an Error result emits its UIError on uiErrorFlow, so a
 * screen must collect both flows.
 */
package com.zallelix.yodayo.ui.screens.auth.restorePassword

import android.text.Editable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zallelix.yodayo.rest.api.auth.AuthRepository
import com.zallelix.yodayo.rest.api.auth.model.ResetPasswordRequest
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.useCases.auth.ResetPasswordUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class RestorePasswordViewModel : ViewModel() {
    val authRepository = AuthRepository()
    val resetPasswordUseCase = ResetPasswordUseCase(authRepository)

    /**
     * These flows keep no replay or buffer: a result emitted while nothing is collecting is lost,
     * and a collector that starts later never sees it.
     */
    private val _uiStateFlow = MutableSharedFlow<Boolean>()
    val uiStateFlow: SharedFlow<Boolean> = _uiStateFlow.asSharedFlow()

    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()

    fun resetPassword(email: Editable) {
        viewModelScope.launch {

            val result = resetPasswordUseCase.reset(ResetPasswordRequest(email.toString()))

            when(result) {
                is UIResultWrapper.Success -> _uiStateFlow.emit(true)
                is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
            }
        }
    }
}
