/*
 * Pages through the voices of the current tab via VoiceSpeakersUseCase, and narrows each page on
 * the client to the chosen age and gender before emitting it. Every request runs in viewModelScope
 * and ends in emitPage, which sends the filtered page or the error and then resets
 * canMakeChatsQuery. A tab, age or gender change stores the new value and asks again through the
 * refresh path. loadMore asks for the next page only when the use case says more exist for the
 * tab. Neither flow replays.
 */
package com.zallelix.yodayo.ui.screens.tavern.voiceSelection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zallelix.yodayo.rest.api.tavern.YoVoiceRepository
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.chat.UIVoiceSpeaker
import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem
import com.zallelix.yodayo.ui.screens.tavern.chatSettings.voice.UIVoiceType
import com.zallelix.yodayo.ui.useCases.voice.VoiceSpeakersUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * The voices of one tab (system voices or the user's own), page by page, keeping only those of
 * the chosen age and gender; a null filter keeps all.
 */
class VoicesViewModel : ViewModel() {

    /**
     * The use case is asked canLoadMore with the current tab, so paging state is looked up per
     * voice type.
     */
    private val voiceSpeakersUseCase = VoiceSpeakersUseCase(YoVoiceRepository())

    /**
     * Set only through onAgeChanges and onGenderChanges, so every change is followed by a reload.
     */
    var age: ISelectableItem? = null
        private set
    var gender: ISelectableItem? = null
        private set
    /**
     * Starts on system voices; it changes only in onTabChanged.
     */
    private var voiceType = UIVoiceType.SYSTEM

    /**
     * False while a page is loading and once the last page has come.
     */
    var canMakeChatsQuery = false
        private set

    private val _uiVoicesFlow = MutableSharedFlow<UIPaginatedPage<UIVoiceSpeaker>>()
    val uiVoicesFlow: SharedFlow<UIPaginatedPage<UIVoiceSpeaker>> = _uiVoicesFlow.asSharedFlow()

    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()

    /**
     * Loads the age and gender filters and the first page.
     */
    fun initData() {
        // Blocks paging until emitPage has handled this request.
        canMakeChatsQuery = false
        viewModelScope.launch {
            emitPage(voiceSpeakersUseCase.initData(voiceType, age, gender))
        }
    }

    fun filterVoices() {
        canMakeChatsQuery = false
        viewModelScope.launch {
            // Every filter and tab change takes this path with true as the first argument;
            // loadMore passes false.
            emitPage(voiceSpeakersUseCase.getData(true, voiceType, age, gender))
        }
    }

    fun loadMore() {
        // Returns early only when the use case has no more pages for this tab; canMakeChatsQuery
        // is not checked here.
        if (!voiceSpeakersUseCase.canLoadMore(voiceType)) return
        canMakeChatsQuery = false
        viewModelScope.launch {
            emitPage(voiceSpeakersUseCase.getData(false, voiceType, age, gender))
        }
    }

    fun onTabChanged(type: UIVoiceType) {
        voiceType = type
        filterVoices()
    }

    fun onAgeChanges(item: ISelectableItem?) {
        age = item
        filterVoices()
    }

    fun onGenderChanges(item: ISelectableItem?) {
        gender = item
        filterVoices()
    }

    fun deleteVoice(item: UIVoiceSpeaker) {
        viewModelScope.launch {
            val result = voiceSpeakersUseCase.removeVoice(item)
            if (result is UIResultWrapper.Error) _uiErrorFlow.emit(result.error)
        }
    }

    private suspend fun emitPage(result: UIResultWrapper<UIPaginatedPage<UIVoiceSpeaker>>) {
        when (result) {
            is UIResultWrapper.Success -> {
                val page = result.value
                // Each voice's raw age and gender are compared with identifierAsString. For
                // example, with an age set and gender null, a page of 10 voices of which 4 match
                // emits 4 items.
                val ageValue = age?.identifierAsString
                val genderValue = gender?.identifierAsString
                val items = page.items.filter {
                    (ageValue == null || it.raw.age == ageValue) && (genderValue == null || it.raw.gender == genderValue)
                }
                // firstPage, hasMore and progress are copied unchanged, so a filtered page can be
                // empty yet still report more to load.
                _uiVoicesFlow.emit(UIPaginatedPage(items, page.firstPage, page.hasMore, page.progress))
                // Set after the emit, so paging stays blocked until collectors have received the
                // page.
                canMakeChatsQuery = page.hasMore
            }

            is UIResultWrapper.Error -> {
                // After a failure, paging opens again only if the use case still has pages for
                // this tab.
                canMakeChatsQuery = voiceSpeakersUseCase.canLoadMore(voiceType)
                _uiErrorFlow.emit(result.error)
            }
        }
    }
}
