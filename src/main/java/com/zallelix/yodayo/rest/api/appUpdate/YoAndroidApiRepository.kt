/*
 * Fetches the latest app version through BaseRepository.apiCall, on the IO dispatcher by default,
 * and turns the result into a UI result.
 */
package com.zallelix.yodayo.rest.api.appUpdate

import com.zallelix.yodayo.rest.api.ApiFactory
import com.zallelix.yodayo.rest.api.BaseRepository
import com.zallelix.yodayo.rest.api.ResultWrapper
import com.zallelix.yodayo.rest.api.appUpdate.model.YoAndroidAppVersion
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.yoUtils.getBaseError

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class YoAndroidApiRepository(
    val api: YoAndroidApi = ApiFactory.androidApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    suspend fun getLatestAppVersion(): UIResultWrapper<YoAndroidAppVersion> {
        return when (val result = BaseRepository.apiCall(dispatcher) {
            api.getLatestAppVersion().await()
        }) {
            is ResultWrapper.Success -> {
                // A 2xx with no body is no usable version, so it becomes an Error built by
                // getBaseError rather than a Success.
                result.value?.let {
                    UIResultWrapper.Success(it)
                } ?: UIResultWrapper.Error(result.getBaseError())
            }

            is ResultWrapper.Error -> UIResultWrapper.Error(result.error)
        }
    }
}
