/*
 * Loads the tip screen's content and sends tips, reporting back through three shared flows.
 * getTipsInfo fetches the remaining credits and emits a two-item list of a tip selector and a
 * message input with tags, or emits an error. sendTips posts the request with the local user's
 * uuid and emits the result flag or an error. These flows have no replay, so anything emitted
 * before a collector subscribes is lost.
 */
package com.zallelix.yodayo.ui.screens.purchases.tips

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.user.YoUserRepository
import com.zallelix.yodayo.rest.api.user.model.YoTipsSendRequest
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.customViews.tagView.TagItem
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIInputWithTags
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.user.tips.UITipsSelector
import com.zallelix.yodayo.ui.useCases.credits.RequestRemainingCreditsUseCase

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class TipsFragmentViewModel : ViewModel() {

    val userRepository = YoUserRepository()
    val requestCreditsUseCase = RequestRemainingCreditsUseCase()
    /**
     * Carries the Boolean value of a successful sendTips result.
     */
    private val _uiTipsSendResultFlow = MutableSharedFlow<Boolean>()
    val uiTipsSendResultFlow: SharedFlow<Boolean> = _uiTipsSendResultFlow.asSharedFlow()
    /**
     * Each list is a UITipsSelector followed by a UIInputWithTags, in that order.
     */
    private val _uiStateFlow = MutableSharedFlow<ArrayList<Any>>()
    val uiStateFlow: SharedFlow<ArrayList<Any>> = _uiStateFlow.asSharedFlow()
    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()
    /**
     * Every getTipsInfo call passes this same list instance, not a copy, to UIInputWithTags.
     */
    val tags = arrayListOf(
        TagItem("Thanks!"),
        TagItem("You're my inspiration!"),
        TagItem("Thanks a million!"),
        TagItem("Nice work!"),
        TagItem("Superb!"),
        TagItem("Amazing!"),
        TagItem("I like you creativity!")
    )

    fun getTipsInfo() {
        viewModelScope.launch {
            val creditsResult = requestCreditsUseCase.get()
            if (creditsResult is UIResultWrapper.Success) {
                val tipsInfoList: ArrayList<Any> = arrayListOf()
                // A null remaining_credits becomes 0, so the selector is built as
                // UITipsSelector(0).
                tipsInfoList.add(UITipsSelector(creditsResult.value.remaining_credits?:0))
                tipsInfoList.add(UIInputWithTags(R.string.A_few_nice_words_to_the_creator,tags))
                _uiStateFlow.emit(tipsInfoList)
            } else if (creditsResult is UIResultWrapper.Error) {
                _uiErrorFlow.emit(creditsResult.error)
            }
        }
    }

    fun sendTips (targetUUID: String?, value: YoTipsSendRequest) {
        viewModelScope.launch {
            // The uuid is read when the coroutine runs, so it reflects the user at send time.
            val uuid = UserLocalManager.uuid
            val result = userRepository.sendTips(targetUUID,uuid,value)
            if (result is UIResultWrapper.Success) {
                _uiTipsSendResultFlow.emit(result.value)
            } else if (result is UIResultWrapper.Error) {
                _uiErrorFlow.emit(result.error)
            }
        }
    }
}
