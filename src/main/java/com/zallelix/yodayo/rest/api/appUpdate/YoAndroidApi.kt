/*
 * Retrofit endpoint for the newest published Android app version, awaited through a Deferred
 * Response.
 */
package com.zallelix.yodayo.rest.api.appUpdate

import com.zallelix.yodayo.rest.api.appUpdate.model.YoAndroidAppVersion
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET

interface YoAndroidApi {

    @GET("v1/android/app_version")
    fun getLatestAppVersion(): Deferred<Response<YoAndroidAppVersion>>
}
