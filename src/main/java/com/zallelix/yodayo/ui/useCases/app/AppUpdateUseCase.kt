/*
 * Asks the server for the newest published app version and compares it with the installed version
 * string. The result is either nothing to show or the change log for the update dialog. Errors
 * pass through unchanged.
 */
package com.zallelix.yodayo.ui.useCases.app

import com.zallelix.yodayo.rest.api.appUpdate.YoAndroidApiRepository
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.app.AppUpdateSummary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppUpdateUseCase(
    val yoAndroidApiRepository: YoAndroidApiRepository
) {

    /**
     * Success(null) when the published version is the installed one (or unknown); otherwise the
     * summary the update dialog shows.
     */
    suspend fun check(installedVersion: String): UIResultWrapper<AppUpdateSummary?> = withContext(Dispatchers.IO) {
        when (val response = yoAndroidApiRepository.getLatestAppVersion()) {
            is UIResultWrapper.Success -> {
                val latest = response.value.version
                // Plain string equality: installed "1.2" against published "1.2.0" counts as an
                // update.
                if (latest.isNullOrEmpty() || latest == installedVersion) {
                    UIResultWrapper.Success(null)
                } else {
                    UIResultWrapper.Success(AppUpdateSummary(response.value.change_log))
                }
            }

            is UIResultWrapper.Error -> response
        }
    }
}
