/*
 * Fetches the user's credit balance and purchase history through CreditsUseCase and publishes the
 * results on three hot flows. Each public method launches a coroutine in viewModelScope, unwraps
 * the UIResultWrapper and emits the success value on the matching flow, while balance and claim
 * failures go to the shared error flow. These flows have no replay, so values emitted while
 * nothing is collecting are dropped, and the screen should start collecting before it calls the
 * methods.
 */
package com.zallelix.yodayo.ui.screens.purchases.balance

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.purchases.UIPurchaseHistory
import com.zallelix.yodayo.ui.useCases.credits.CreditsUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class UserCreditsBalanceViewModel: ViewModel() {

    private val _uiStateFlow = MutableSharedFlow<UIUserBalanceInfoResult>()
    val uiStateFlow: SharedFlow<UIUserBalanceInfoResult> = _uiStateFlow.asSharedFlow()

    private val _uiHistoryFlow =
        MutableSharedFlow<UIPaginatedPage<UIPurchaseHistory>>()
    val uiHistoryFlow: SharedFlow<UIPaginatedPage<UIPurchaseHistory>> =
        _uiHistoryFlow.asSharedFlow()

    /**
     * Both getBalanceInfo and claimBeans emit here, so a collector cannot tell which call failed.
     */
    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()

    var canMakeQuery: Boolean = true
    
    val creditUseCase = CreditsUseCase()

    fun getBalanceInfo() {
        viewModelScope.launch {
            when(val wrapper = creditUseCase.getBalanceInfo()) {
                is UIResultWrapper.Success -> _uiStateFlow.emit(wrapper.value)
                is UIResultWrapper.Error -> _uiErrorFlow.emit(wrapper.error)
            }
        }
    }

    fun loadMoreHistory() {
        viewModelScope.launch {
            when (val wrapper = creditUseCase.getPaymentHistory()) {
                is UIResultWrapper.Success -> _uiHistoryFlow.emit(wrapper.value)
                is UIResultWrapper.Error -> {
                    // History errors are not reported
                }
            }
        }
    }

    /**
     * The balance is refreshed only after claimRaw succeeds, by a separately launched coroutine,
     * and the new value arrives on uiStateFlow.
     */
    fun claimBeans() {
        viewModelScope.launch {
            when(val wrapper = creditUseCase.claimRaw()) {
                is UIResultWrapper.Success -> {
                    // Claim successful, refresh the balance
                    getBalanceInfo()
                }
                is UIResultWrapper.Error -> _uiErrorFlow.emit(wrapper.error)
            }
        }
    }

}
