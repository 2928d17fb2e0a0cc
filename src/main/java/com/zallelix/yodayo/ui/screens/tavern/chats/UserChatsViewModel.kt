/*
 * Holds the state of a chat list screen. Pages of chat previews from RequestChatsUseCase go out
 * through uiChatsFlow, and failures go out through uiErrorFlow. A copy of the list can be saved
 * and restored, and it is dropped when the NSFW preference changes. canMakeChatsQuery gates
 * paging: getSavedChats or a successful load opens it, and loadMoreChats closes it until its
 * request ends. selectedTab picks whether all chats or recent chats are fetched.
 */
package com.zallelix.yodayo.ui.screens.tavern.chats

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zallelix.yodayo.rest.api.chat.YoChatRepository
import com.zallelix.yodayo.storages.TemporaryStorage
import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.chat.UIChatPreview
import com.zallelix.yodayo.ui.useCases.chats.ChatUseCase
import com.zallelix.yodayo.ui.useCases.chats.RequestChatsUseCase

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class UserChatsViewModel : ViewModel() {

	var canMakeChatsQuery = false
	/**
	 * Preference value last seen by hasSavedState, used to detect a change on the next call.
	 */
	var includeNSFW = false
	/**
	 * Null means nothing was ever saved, which differs from an empty saved list.
	 */
	private var savedChats: ArrayList<UIChatPreview>? = null

    /**
     * These flows have no replay, so a page emitted while nothing collects is not kept for later
     * collectors.
     */
    private val _uiChatsFlow = MutableSharedFlow<UIPaginatedPage<UIChatPreview>>()
    val uiChatsFlow: SharedFlow<UIPaginatedPage<UIChatPreview>> = _uiChatsFlow.asSharedFlow()

    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()

    private val chatRepository = YoChatRepository()
    private val lastChatsUseCase = RequestChatsUseCase(chatRepository)
    private val chatUseCase =  ChatUseCase(chatRepository)
    var selectedTab: UIChatTabType = UIChatTabType.ALL_CHATS

    fun saveState(chats: ArrayList<UIChatPreview>) {
        viewModelScope.launch {
            // The copy runs inside a coroutine, so it happens after saveState returns, and the
            // same list instance is reused.
            if(savedChats == null) savedChats = ArrayList()

            savedChats?.clear()
            savedChats?.addAll(chats)
        }
    }

    fun hasSavedState(): Boolean {
        // Saved chats are dropped once the NSFW preference has changed
        val includeNSFW = UserLocalManager.includeNSFW()
        if(includeNSFW != this.includeNSFW) {
            // Clearing leaves the list non-null, so a later call with an unchanged preference
            // returns true and restores an empty list.
            savedChats?.clear()
            this.includeNSFW = includeNSFW
            return false
        }

        return savedChats != null
    }

    fun getSavedChats(): ArrayList<UIChatPreview> {
        canMakeChatsQuery = true

        // Drops chats that TemporaryStorage records as deleted, changing the saved copy itself.
        savedChats?.removeIf { chat ->
            TemporaryStorage.isChatDeleted(chat.uuid)
        }

        // Returns the held instance itself, so changes the caller makes to it also change the
        // saved state.
        return savedChats ?: ArrayList()
    }

    fun refreshChats() {
        viewModelScope.launch {
            // Any tab other than ALL_CHATS takes the recent-chats path; for example, RECENT_CHATS
            // calls refreshRecentChats.
            val wrapper = if (selectedTab != UIChatTabType.ALL_CHATS) {
                lastChatsUseCase.refreshRecentChats()
            } else {
                lastChatsUseCase.refresh()
            }

            when (wrapper) {
                is UIResultWrapper.Success -> {
                    _uiChatsFlow.emit(wrapper.value)
                    // A failed refresh leaves canMakeChatsQuery as it was.
                    canMakeChatsQuery = true
                }
                is UIResultWrapper.Error -> _uiErrorFlow.emit(wrapper.error)
            }
        }
    }

    fun loadMoreChats() {
        // Paging stays off until getSavedChats() or a successful refresh enables it, and is
        // cleared before each request, so scroll events cannot start overlapping page loads.
        if (!canMakeChatsQuery) return
        // Each tab asks its own paging state whether more pages remain.
        if(selectedTab == UIChatTabType.ALL_CHATS && !lastChatsUseCase.canLoadMore()) return
        if(selectedTab == UIChatTabType.RECENT_CHATS && !lastChatsUseCase.canLoadMoreRecentChats()) return

        canMakeChatsQuery = false
        viewModelScope.launch {
            val wrapper = if (selectedTab != UIChatTabType.ALL_CHATS) {
                lastChatsUseCase.getRecentChats()
            } else {
                lastChatsUseCase.get()
            }

            when (wrapper) {
                is UIResultWrapper.Success -> {
                    _uiChatsFlow.emit(wrapper.value)
                    canMakeChatsQuery = true
                }

                is UIResultWrapper.Error -> {
                    // The gate reopens before the error is emitted, so a failed page can be
                    // requested again.
                    canMakeChatsQuery = true
                    _uiErrorFlow.emit(wrapper.error)
                }
            }
        }
    }

    fun deleteChat(uuid: String?) {
        viewModelScope.launch {
            // Success emits nothing, so the shown list is not updated here.
            when(val wrapper = chatUseCase.deleteChat(uuid)) {
                is UIResultWrapper.Success -> {}
                is UIResultWrapper.Error -> _uiErrorFlow.emit(wrapper.error)
            }
        }
    }

    fun onChatsTabSelected(tag: UIChatTabType) {
		// The tab is set first because refreshChats reads selectedTab inside its coroutine.
		selectedTab = tag
		refreshChats()
	}
}
