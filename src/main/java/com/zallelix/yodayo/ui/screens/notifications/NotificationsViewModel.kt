/*
 * Holds the notifications screen state: the chosen tab and category, a saved copy of the shown
 * items, and a gate for paging. refresh and loadMore each call RequestNotificationsUseCase in
 * viewModelScope. Each page goes to uiStateFlow and each failure to uiErrorFlow. Changing the tab
 * or category stores the new value and then refreshes, so the request uses it. canMakeQuery starts
 * false, so loadMore does nothing until a refresh has returned.
 */
package com.zallelix.yodayo.ui.screens.notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zallelix.yodayo.R
import com.zallelix.yodayo.rest.api.notifications.model.YoNotificationCategory
import com.zallelix.yodayo.rest.api.notifications.model.YoPushToken
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.notifications.UINotification
import com.zallelix.yodayo.ui.model.tavern.UICharactersCategory
import com.zallelix.yodayo.ui.useCases.notifications.RequestNotificationsUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class NotificationsViewModel : ViewModel() {
    val requestNotificationsUseCase: RequestNotificationsUseCase =
        RequestNotificationsUseCase()

    /**
     * Gate shared by refresh and loadMore. It is cleared while a request runs and set again once
     * the request returns a Success or Error.
     */
    var canMakeQuery = false
    val allItems: ArrayList<UINotification> = arrayListOf()

    /**
     * This flow is created with no replay or buffer, so a page emitted while nothing collects is
     * dropped, and emit waits for active collectors.
     */
    private val _uiStateFlow: MutableSharedFlow<UIPaginatedPage<UINotification>> =
        MutableSharedFlow()
    val uiStateFlow = _uiStateFlow.asSharedFlow()

    private val _uiErrorFlow: MutableSharedFlow<UIError> = MutableSharedFlow()
    val uiErrorFlow = _uiErrorFlow.asSharedFlow()

    var selectedCategory = YoNotificationCategory.ALL
    var selectedTab = UINotificationsTab.INTERACTIONS

    val categories: List<UICharactersCategory> get() = listOf(
        UICharactersCategory("All", R.drawable.ic_menu_context_18dp, false, YoNotificationCategory.ALL),
        UICharactersCategory("Likes", R.drawable.ic_like_24dp, false, YoNotificationCategory.LIKE),
        UICharactersCategory("Comments", R.drawable.ic_new_comment_24dp, false, YoNotificationCategory.COMMENT),
        UICharactersCategory("Followers", R.drawable.ic_characters_24dp, false, YoNotificationCategory.FOLLOW)
    )

    // Copy of the categories with the currently selected one marked as selected
    fun getCategoryList(): ArrayList<UICharactersCategory> {
        // Each read of categories builds new, unselected entries, so only one is marked. If nothing
        // matches selectedCategory, select() is called on none.
        return ArrayList(categories).apply {
            this.firstOrNull { it.categoryType == selectedCategory }
                ?.select()
        }
    }

    /**
     * The list is cleared first and then refilled, replacing rather than appending, inside the
     * ViewModel's main-thread scope.
     */
    fun saveState(items: ArrayList<UINotification>) {
        viewModelScope.launch {
            allItems.clear()
            allItems.addAll(items)
        }
    }

    fun refresh() {
        viewModelScope.launch {
            // Cleared first so a loadMore called during the refresh returns early.
            canMakeQuery = false
            val result = requestNotificationsUseCase.refresh(selectedTab, selectedCategory)
            // A result that is neither Success nor Error leaves canMakeQuery false, which blocks
            // loadMore until a later refresh.
            when (result) {
                is UIResultWrapper.Success -> {
                    canMakeQuery = true
                    _uiStateFlow.emit(result.value)
                }

                is UIResultWrapper.Error -> {
                    canMakeQuery = true
                    _uiErrorFlow.emit(result.error)
                }

                else -> {}
            }
        }
    }

    fun loadMore() {
        when {
            // A page is requested only when no query is pending and the use case's
            // paginationState.canLoadMore is true.
            !canMakeQuery -> return
            !requestNotificationsUseCase.paginationState.canLoadMore -> return
        }
        // Cleared before launching, outside the coroutine, so a second call made before this one
        // resumes is rejected.
        canMakeQuery = false
        viewModelScope.launch {
            val result = requestNotificationsUseCase.get(selectedTab, selectedCategory)
            when (result) {
                is UIResultWrapper.Success -> {
                    // Unlike refresh, the page is emitted before the gate reopens, so the next
                    // loadMore waits until collectors have taken this page.
                    _uiStateFlow.emit(result.value)
                    canMakeQuery = true
                }

                is UIResultWrapper.Error -> {
                    canMakeQuery = true
                    _uiErrorFlow.emit(result.error)
                }

                else -> {}
            }
        }
    }

    fun onNotificationTabSelected(tab: UINotificationsTab) {
        selectedTab = tab
        refresh()
    }

    fun updatePushToken(create: Boolean, deviceId: String, pushToken: YoPushToken) {
        viewModelScope.launch {
            requestNotificationsUseCase.registerPushToken(deviceId, pushToken)
        }
    }

    fun onNotificationCategoryChanged(category: UICharactersCategory) {
        selectedCategory = category.categoryType
        refresh()
    }
}
