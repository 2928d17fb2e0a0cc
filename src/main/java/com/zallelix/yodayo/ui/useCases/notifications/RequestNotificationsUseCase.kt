/*
 * Loads notifications at the offset held in one pagination state, filtered by an action string
 * chosen from the tab and category. Each page is wrapped with first-page and more-available flags.
 * refresh resets the state and loads from the start, while get continues from the current offset.
 * A change of tab or category therefore needs refresh, or the new filter starts at the old offset.
 * registerPushToken stands apart from the paging and passes the repository's result through.
 */
package com.zallelix.yodayo.ui.useCases.notifications

import com.zallelix.yodayo.rest.api.notifications.YoNotificationRepository
import com.zallelix.yodayo.rest.api.notifications.model.YoNotificationCategory
import com.zallelix.yodayo.rest.api.notifications.model.YoPushToken
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.notifications.UINotification
import com.zallelix.yodayo.ui.screens.notifications.UINotificationsTab
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationState
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Pages through the notifications of one tab and category, and registers the device's push token.
 */
class RequestNotificationsUseCase {

    /**
     * Created with the use case; both the paging and the push-token calls go through this one
     * instance.
     */
    val repository = YoNotificationRepository()

    val paginationState = YoPaginationState(YoPaginationType.OFFSET)

    suspend fun refresh(
        tab: UINotificationsTab,
        category: YoNotificationCategory
    ): UIResultWrapper<UIPaginatedPage<UINotification>> {
        paginationState.refresh()
        return get(tab, category)
    }

    suspend fun get(
        tab: UINotificationsTab,
        category: YoNotificationCategory
    ): UIResultWrapper<UIPaginatedPage<UINotification>> = withContext(Dispatchers.IO) {
        when (val response = repository.getNotifications(
            offset = paginationState.next(),
            limit = paginationState.paginationType.defaultLimit,
            action = actionFor(tab, category)
        )) {
            is UIResultWrapper.Success -> {
                // A missing list becomes an empty page, still passed to setResult as size 0.
                val notifications = response.value.notifications?.map { UINotification(it) } ?: arrayListOf()
                // Read before setResult so it describes the page just fetched.
                val firstPage = paginationState.firstPage()
                paginationState.setResult(notifications.size)
                UIResultWrapper.Success(
                    UIPaginatedPage(
                        notifications,
                        firstPage,
                        paginationState.canLoadMore,
                        paginationState.currentProgress
                    )
                )
            }

            is UIResultWrapper.Error -> response
        }
    }

    /**
     * The action filter of the request: the system tab asks for system notifications, the
     * interactions tab for the chosen kind, or for all of them (no filter) with ALL.
     */
    private fun actionFor(tab: UINotificationsTab, category: YoNotificationCategory): String? =
        when (tab) {
            // The system tab ignores category, so SYSTEM with LIKE still sends "system".
            UINotificationsTab.SYSTEM -> "system"
            else -> when (category) {
                YoNotificationCategory.ALL -> null
                YoNotificationCategory.LIKE -> "like"
                YoNotificationCategory.COMMENT -> "comment"
                YoNotificationCategory.FOLLOW -> "follow"
            }
        }

    suspend fun registerPushToken(deviceId: String, pushToken: YoPushToken): UIResultWrapper<Boolean> =
        withContext(Dispatchers.IO) {
            // Runs on the IO dispatcher; the result is returned exactly as the repository gives
            // it.
            repository.addPushToken(deviceId, pushToken)
        }
}
