/*
 * Loads one user's followers or followed users page by page through RequestFollowersUseCase, and
 * follows or unfollows listed users through FollowToUserUseCase. refresh starts over and loadMore
 * asks for the next page; both emit the page or the error on flows without replay. canMakeQuery
 * gates loadMore, and allItems holds whatever list the screen saved with saveState.
 */
package com.zallelix.yodayo.ui.screens.userProfile.followers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zallelix.yodayo.rest.api.user.YoUserRepository
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.user.UIUserPreview
import com.zallelix.yodayo.ui.useCases.user.FollowToUserUseCase
import com.zallelix.yodayo.ui.useCases.user.RequestFollowersUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * The followers (or following) list of one user, page by page, and follow / unfollow from a row.
 */
class FollowersViewModel : ViewModel() {
    private val requestFollowersUseCase = RequestFollowersUseCase()
    private val followUseCase = FollowToUserUseCase(YoUserRepository())

    /**
     * Starts false, so loadMore does nothing until a refresh has finished.
     */
    var canMakeQuery = false
    /**
     * Filled only by saveState; nothing in this class reads it.
     */
    val allItems: ArrayList<UIUserPreview> = arrayListOf()

    private val _uiStateFlow = MutableSharedFlow<UIPaginatedPage<UIUserPreview>>()
    val uiStateFlow: SharedFlow<UIPaginatedPage<UIUserPreview>> = _uiStateFlow.asSharedFlow()

    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()

    /**
     * Replaces the contents rather than the list object, so any holder of allItems sees the new
     * rows.
     */
    fun saveState(items: ArrayList<UIUserPreview>) {
        allItems.clear()
        allItems.addAll(items)
    }

    fun refresh(userUUID: String?, following: Boolean) {
        viewModelScope.launch {
            // Cleared inside the coroutine and set true again once the answer is back, whether it
            // succeeded or failed.
            canMakeQuery = false
            val result = requestFollowersUseCase.refresh(userUUID, following)
            canMakeQuery = true
            when (result) {
                is UIResultWrapper.Success -> _uiStateFlow.emit(result.value)
                is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
            }
        }
    }

    fun loadMore(userUUID: String?, following: Boolean) {
        // Needs both the flag and the use case's pagination state, so when the use case reports no
        // more pages the call returns at once even with the flag set.
        if (!canMakeQuery || !requestFollowersUseCase.paginationState.canLoadMore) return
        // Cleared before launching, so only one page request is in flight.
        canMakeQuery = false
        viewModelScope.launch {
            val result = requestFollowersUseCase.get(userUUID, following)
            when (result) {
                is UIResultWrapper.Success -> {
                    // The flag is set after the emit, so the next page can't be asked for until
                    // collectors have the current one.
                    _uiStateFlow.emit(result.value)
                    canMakeQuery = true
                }

                is UIResultWrapper.Error -> {
                    // On failure the flag is set before the error goes out, so paging can be
                    // retried as soon as the error is shown.
                    canMakeQuery = true
                    _uiErrorFlow.emit(result.error)
                }
            }
        }
    }

    fun follow(uuid: String?) {
        // A null id is ignored without an error.
        if (uuid == null) return
        viewModelScope.launch {
            val result = followUseCase.followByUUID(uuid)
            // Success emits nothing, so the row's follow state is left for the screen to update.
            if (result is UIResultWrapper.Error) _uiErrorFlow.emit(result.error)
        }
    }

    fun unfollow(uuid: String?) {
        if (uuid == null) return
        viewModelScope.launch {
            val result = followUseCase.unfollowByUUID(uuid)
            if (result is UIResultWrapper.Error) _uiErrorFlow.emit(result.error)
        }
    }
}
