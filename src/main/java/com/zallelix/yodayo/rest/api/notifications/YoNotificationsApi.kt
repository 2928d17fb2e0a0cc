/*
 * Declares the Retrofit endpoints for paging notifications, counting unseen ones, acknowledging
 * them, and registering or updating an Android push token keyed by device UUID. Each call returns
 * a Deferred Response, so the caller awaits it in a coroutine and checks the HTTP status itself.
 */
package com.zallelix.yodayo.rest.api.notifications

import com.zallelix.yodayo.rest.api.notifications.model.YoNotificationReadRequest
import com.zallelix.yodayo.rest.api.notifications.model.YoNotificationsResponse
import com.zallelix.yodayo.rest.api.notifications.model.YoPushToken
import com.zallelix.yodayo.rest.api.notifications.model.YoUnseenNotificationsResponse

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface YoNotificationsApi {

    /**
     * Retrofit drops null query arguments from the URL, so a call with no arguments leaves paging
     * and filtering to the server.
     */
    @GET("v1/notifications")
    fun getNotifications(
        @Query("offset") offset: Int? = null,
        @Query("limit") limit: Int? = null,
        @Query("action") action: String? = null,
    ): Deferred<Response<YoNotificationsResponse>>

    @GET("v1/notifications/unseen")
    fun getUnseenCount(): Deferred<Response<YoUnseenNotificationsResponse>>

    @PUT("v1/notifications/ack")
    fun readNotifications(
        @Body body: YoNotificationReadRequest,
    ): Deferred<Response<Unit>>

    /**
     * Same path and body as updatePushToken; only the HTTP verb differs.
     */
    @POST("v1/android_devices/{uuid}")
    fun registerPushToken(
        @Path("uuid") deviceUUID: String,
        @Body body: YoPushToken,
    ): Deferred<Response<Unit>>

    @PUT("v1/android_devices/{uuid}")
    fun updatePushToken(
        @Path("uuid") deviceUUID: String,
        @Body body: YoPushToken,
    ): Deferred<Response<Unit>>
}
