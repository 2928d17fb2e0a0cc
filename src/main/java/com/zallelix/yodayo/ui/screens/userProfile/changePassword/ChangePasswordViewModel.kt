/*
 * Builds a password change request from the two text values and sends it through
 * ChangePasswordUseCase in viewModelScope. Success emits true on uiStateFlow and failure emits the
 * error. Neither flow replays, so the screen must be collecting when the answer arrives.
 */
package com.zallelix.yodayo.ui.screens.userProfile.changePassword

import android.text.Editable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zallelix.yodayo.rest.api.user.model.YoChangePasswordRequest
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.useCases.user.ChangePasswordUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Changes the signed-in user's password; the server checks the current one.
 */
class ChangePasswordViewModel : ViewModel() {
    private val changePasswordUseCase = ChangePasswordUseCase()

    private val _uiStateFlow = MutableSharedFlow<Boolean>()
    val uiStateFlow: SharedFlow<Boolean> = _uiStateFlow.asSharedFlow()

    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()

    fun changePassword(currentPassword: Editable, newPassword: Editable) {
        // The texts are copied to strings before the coroutine starts, so later edits to the
        // fields don't change what is sent.
        val request = YoChangePasswordRequest(currentPassword.toString(), newPassword.toString())
        viewModelScope.launch {
            when (val result = changePasswordUseCase.change(request)) {
                is UIResultWrapper.Success -> _uiStateFlow.emit(true)
                is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
            }
        }
    }
}
