/*
 * Sends post reports and hide requests through the report repository on the IO dispatcher. A
 * success becomes Success(true) and an error is passed back unchanged. Side effects run only after
 * the repository reports success.
 */
package com.zallelix.yodayo.ui.useCases.posts

import com.zallelix.yodayo.rest.api.report.YoReportRepository
import com.zallelix.yodayo.rest.api.report.model.YoPostReport
import com.zallelix.yodayo.services.events.EventManager
import com.zallelix.yodayo.storages.TemporaryStorage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReportPostUseCase(
    val repository: YoReportRepository
) {

    suspend fun report(yoPostReport: YoPostReport): UIResultWrapper<Boolean> = withContext(Dispatchers.IO) {
        when(val result = repository.reportPost(yoPostReport)) {
            is UIResultWrapper.Error -> {
                result
            }
            is UIResultWrapper.Success -> {
                // Haptic feedback fires only for a report the repository accepted, never for an
                // error.
                EventManager.hapticSuccess()
                UIResultWrapper.Success(true)
            }
        }
    }

    suspend fun hidePost(postUUID: String): UIResultWrapper<Boolean> = withContext(Dispatchers.IO) {
        when(val result = repository.hidePost(postUUID)) {
            is UIResultWrapper.Error -> {
                result
            }
            is UIResultWrapper.Success -> {
                // The UUID is added to TemporaryStorage's deleted posts only once the hide request
                // succeeded.
                TemporaryStorage.addDeletedPost(postUUID)
                UIResultWrapper.Success(true)
            }
        }
    }
}
