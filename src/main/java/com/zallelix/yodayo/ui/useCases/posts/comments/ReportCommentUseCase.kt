/*
 * Sends a comment report through the injected report repository on the IO dispatcher and passes
 * any error through unchanged.
 */
package com.zallelix.yodayo.ui.useCases.posts.comments

import com.zallelix.yodayo.rest.api.report.YoReportRepository
import com.zallelix.yodayo.rest.api.report.model.YoCommentReport
import com.zallelix.yodayo.services.events.EventManager
import com.zallelix.yodayo.ui.model.UIResultWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReportCommentUseCase(
    val repository: YoReportRepository
) {
    suspend fun report(commentReport: YoCommentReport): UIResultWrapper<Boolean> = withContext(Dispatchers.IO) {
        // A success becomes Success(true) and fires a success haptic through EventManager. No
        // haptic fires on an error.
        repository.reportComment(commentReport).let { result ->
            when(result) {
                is UIResultWrapper.Success -> UIResultWrapper.Success(true)
                    .also { EventManager.hapticSuccess() }
                is UIResultWrapper.Error -> result
            }
        }
    }
}
