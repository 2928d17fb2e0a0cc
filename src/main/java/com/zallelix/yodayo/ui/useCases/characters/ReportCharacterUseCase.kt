/*
 * Runs the report repository's character report and hide calls on the IO dispatcher. Success
 * becomes Success(true) and Error results are passed through unchanged. Each success also has a
 * local side effect: a haptic event for reports, and recording the uuid in TemporaryStorage for
 * hides.
 */
package com.zallelix.yodayo.ui.useCases.characters

import com.zallelix.yodayo.rest.api.report.YoReportRepository
import com.zallelix.yodayo.rest.api.report.model.YoCharacterReport
import com.zallelix.yodayo.services.events.EventManager
import com.zallelix.yodayo.storages.TemporaryStorage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReportCharacterUseCase(
    val repository: YoReportRepository
) {

    suspend fun report(yoPostReport: YoCharacterReport): UIResultWrapper<Boolean> =
        withContext(Dispatchers.IO) {
            when (val result = repository.reportCharacter(yoPostReport)) {
                is UIResultWrapper.Success -> {
                    EventManager.hapticSuccess()
                    UIResultWrapper.Success(true)
                }

                is UIResultWrapper.Error -> {
                    result
                }
            }
        }

    suspend fun hideCharacter(postUUID: String): UIResultWrapper<Boolean> =
        withContext(Dispatchers.IO) {
            when (val result = repository.hideCharacter(postUUID)) {
                is UIResultWrapper.Success -> {
                    // Only successful hides reach TemporaryStorage, so a failed request leaves the
                    // local deleted-character list untouched.
                    TemporaryStorage.addDeletedCharacter(postUUID)
                    UIResultWrapper.Success(true)
                }

                is UIResultWrapper.Error -> {
                    result
                }
            }
        }
}
