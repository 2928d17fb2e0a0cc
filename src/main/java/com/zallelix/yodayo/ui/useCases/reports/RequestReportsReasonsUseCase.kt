package com.zallelix.yodayo.ui.useCases.reports

import com.zallelix.yodayo.rest.api.report.ReportReasonSubject
import com.zallelix.yodayo.rest.api.report.YoReportRepository
import com.zallelix.yodayo.storages.reports.ReportsLocalManager
import com.zallelix.yodayo.ui.model.UIResultWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RequestReportsReasonsUseCase {
    val repository = YoReportRepository()

    /**
     * Fetches the report reasons of every subject the server serves and stores each list in
     * ReportsLocalManager. The output subjects keep their built-in lists. The first error ends the
     * run and is returned; the lists stored before it stay.
     */
    suspend fun get(): UIResultWrapper<Boolean> = withContext(Dispatchers.IO) {
        val subjects = listOf(
            ReportReasonSubject.other,
            ReportReasonSubject.character,
            ReportReasonSubject.comment,
            ReportReasonSubject.user
        )
        for (subject in subjects) {
            when (val response = repository.getReportsReasons(true, subject)) {
                is UIResultWrapper.Success -> ReportsLocalManager.saveReportReasons(response.value, subject)
                is UIResultWrapper.Error -> return@withContext response
            }
        }
        UIResultWrapper.Success(true)
    }
}
