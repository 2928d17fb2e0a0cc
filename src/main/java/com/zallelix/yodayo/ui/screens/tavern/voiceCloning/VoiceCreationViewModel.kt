/*
 * Runs the voice cloning screen's data work: each public method launches a coroutine in
 * viewModelScope, calls VoiceCloningUseCase and emits the outcome on one of four shared flows,
 * which carry state lists, errors, cloning success and the cloning loading flag. The record state
 * is fetched once and then reused from memory. The flows have no replay, so a value emitted while
 * no collector is active is not delivered later.
 */
package com.zallelix.yodayo.ui.screens.tavern.voiceCloning

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zallelix.yodayo.rest.api.tavern.YoVoiceRepository
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.useCases.voice.VoiceCloningUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class VoiceCreationViewModel : ViewModel() {
    private val _uiStateFlow = MutableSharedFlow<ArrayList<Any>>()
    val uiStateFlow = _uiStateFlow.asSharedFlow()

    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow = _uiErrorFlow.asSharedFlow()

    private val _uiSuccessCloningFlow = MutableSharedFlow<Boolean>()
    val uiSuccessCloningFlow = _uiSuccessCloningFlow.asSharedFlow()

    private val _uiCloningLoadingFlow = MutableSharedFlow<Boolean>()
    val uiCloningLoadingFlow = _uiCloningLoadingFlow.asSharedFlow()

    private val voiceCloneUseCase = VoiceCloningUseCase(YoVoiceRepository())

    /**
     * Becomes true only after the first successful initial load; an error leaves it false, so the
     * next getInitialState call asks the use case again.
     */
    private var canUseSavedState = false

    private var _recordState: UIVoiceRecordState = UIVoiceRecordState()
    val recordState: UIVoiceRecordState
        get() = _recordState

    fun getInitialState() {
            viewModelScope.launch {
                // After a successful load, repeat calls skip the use case and re-emit the cached
                // record state wrapped in a one-item list.
                if (canUseSavedState) {
                    _uiStateFlow.emit(arrayListOf(recordState))
                } else {
                    val data = voiceCloneUseCase.getInitialDataForCloning(recordState)
                    when (data) {
                        is UIResultWrapper.Success -> {
                            canUseSavedState = true
                            _recordState = data.value
                            recordState.permissionsGranted()
                            _uiStateFlow.emit(arrayListOf(recordState))
                        }

                        is UIResultWrapper.Error -> {
                            _uiErrorFlow.emit(data.error)
                        }
                    }
                }

            }

    }

    fun getFullInfoState(filePath: String) {
            viewModelScope.launch {
                val data = voiceCloneUseCase.getVoiceCreationData(filePath)
                // The use case result is emitted as it is, with no success or error branch.
                _uiStateFlow.emit(data)
            }
    }

    fun uploadVoice(items: ArrayList<Any>) {

            viewModelScope.launch {
                // The loading flag is set before the upload and cleared on both outcomes before
                // the success value or error is emitted, so collectors see loading end first.
                _uiCloningLoadingFlow.emit(true)
                val response = voiceCloneUseCase.uploadVoice(items)
                when (response) {
                    is UIResultWrapper.Success -> {
                        _uiCloningLoadingFlow.emit(false)
                        _uiSuccessCloningFlow.emit(response.value)
                    }

                    is UIResultWrapper.Error -> {
                        _uiCloningLoadingFlow.emit(false)
                        _uiErrorFlow.emit(response.error)
                    }
                }
            }

    }

}
