/*
 * Wraps the notification endpoints so that callers receive UIResultWrapper results instead of raw
 * API results. Each call runs through BaseRepository.apiCall on the injected dispatcher, which
 * defaults to IO. A Success with a value maps to UIResultWrapper.Success, and errors pass through
 * unchanged. Fetching the unseen count also posts a NotificationCountEvent on the default
 * EventBus. Marking notifications read finishes by refetching that count, so a successful read
 * also triggers a fresh count fetch and its broadcast.
 */
package com.zallelix.yodayo.rest.api.notifications

import com.zallelix.yodayo.rest.api.ApiFactory
import com.zallelix.yodayo.rest.api.BaseRepository
import com.zallelix.yodayo.rest.api.ResultWrapper
import com.zallelix.yodayo.rest.api.notifications.model.YoNotificationReadRequest
import com.zallelix.yodayo.rest.api.notifications.model.YoNotificationsResponse
import com.zallelix.yodayo.rest.api.notifications.model.YoPushToken
import com.zallelix.yodayo.rest.api.notifications.model.YoUnseenNotificationsResponse
import com.zallelix.yodayo.services.events.NotificationCountEvent
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.yoUtils.getBaseError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus

/**
 * Both parameters have defaults, so a caller can pass a different api or dispatcher; every apiCall
 * runs on that dispatcher.
 */
class YoNotificationRepository (val api : YoNotificationsApi = ApiFactory.notificationApi, private val dispatcher: CoroutineDispatcher = Dispatchers.IO) {


    suspend fun getNotifications(offset: Int? = null,
                                 limit: Int? = null,
                                 action: String? = null)
            : UIResultWrapper<YoNotificationsResponse> {

        // If the server returns Success with a null value, the result becomes an Error built by
        // getBaseError, so callers never receive a Success that holds null.
        return when (val response = BaseRepository.apiCall(dispatcher) {
            api.getNotifications(offset,
                                 limit,
                                 action).await()
        }) {
            is ResultWrapper.Success -> response.value?.let {
                UIResultWrapper.Success(it)
            } ?: UIResultWrapper.Error(response.getBaseError())
            is ResultWrapper.Error -> UIResultWrapper.Error(response.error)
        }
    }

    suspend fun getUnseenCount()
            : UIResultWrapper<YoUnseenNotificationsResponse> {

        return when (val response = BaseRepository.apiCall(dispatcher) {
            api.getUnseenCount().await()
        }) {
            is ResultWrapper.Success -> response.value?.let {
                // The event is posted before the result is returned, so subscribers get the count
                // even if the caller ignores the result; a null unseen_count is sent as 0.
                EventBus.getDefault().post(NotificationCountEvent(it.unseen_count ?: 0))
                UIResultWrapper.Success(it)
            } ?: UIResultWrapper.Error(response.getBaseError())
            is ResultWrapper.Error -> UIResultWrapper.Error(response.error)
        }
    }

    suspend fun readNotifications(request: YoNotificationReadRequest)
            : UIResultWrapper<YoUnseenNotificationsResponse> {

        val response = BaseRepository.apiCall(dispatcher) {
            api.readNotifications(request).await()
        }

        // Any non-Error result counts as done, even one with an empty body. The returned value
        // comes from the count fetch, not the read call, so a failing count fetch reports Error
        // even though the read succeeded.
        return if (response is ResultWrapper.Error) {
            UIResultWrapper.Error(response.error)
        } else {
            getUnseenCount()
        }

    }

    /**
     * The response body is ignored; any success is reported as true.
     */
    suspend fun addPushToken(deviceUUID: String, pushToken: YoPushToken): UIResultWrapper<Boolean> {

        return when (val response = BaseRepository.apiCall(dispatcher) {
            api.registerPushToken(deviceUUID, pushToken).await()
        }) {
            is ResultWrapper.Success -> UIResultWrapper.Success(true)
            // 409: token already registered for this device, so update it instead
            is ResultWrapper.Error -> if (response.error.errorCode != 409) {
                UIResultWrapper.Error(response.error)
            } else {
                // Only a 409 reaches this branch, and the update's result becomes this call's
                // result: a 409 followed by a successful update gives Success(true).
                updatePushToken(deviceUUID, pushToken)
            }
        }
    }

    suspend fun updatePushToken(deviceUUID: String, pushToken: YoPushToken): UIResultWrapper<Boolean> {

        // This call has no 409 fallback, so a failing update is returned as it is.
        return when (val response = BaseRepository.apiCall(dispatcher) {
            api.updatePushToken(deviceUUID, pushToken).await()
        }) {
            is ResultWrapper.Success -> UIResultWrapper.Success(true)
            is ResultWrapper.Error -> UIResultWrapper.Error(response.error)
        }
    }


}
