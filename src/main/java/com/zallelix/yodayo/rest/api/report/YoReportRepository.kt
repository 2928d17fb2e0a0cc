/*
 * Sends reports and hide requests to a report API and fetches the reasons a user can pick when
 * reporting, per subject. Every network call goes through BaseRepository.apiCall on the injected
 * dispatcher, and each ResultWrapper it yields is turned into a UIResultWrapper, with the error
 * passed on unchanged on failure. Reason lists are served from ReportsLocalManager first, unless
 * force is set, and only then requested from the API. The report and hide methods ignore any
 * response body and return true on success.
 */
package com.zallelix.yodayo.rest.api.report

import com.zallelix.yodayo.rest.api.ApiFactory
import com.zallelix.yodayo.rest.api.BaseRepository
import com.zallelix.yodayo.rest.api.ResultWrapper
import com.zallelix.yodayo.rest.api.report.ReportReasonSubject.character
import com.zallelix.yodayo.rest.api.report.ReportReasonSubject.character_output
import com.zallelix.yodayo.rest.api.report.ReportReasonSubject.comment
import com.zallelix.yodayo.rest.api.report.ReportReasonSubject.image_output
import com.zallelix.yodayo.rest.api.report.ReportReasonSubject.other
import com.zallelix.yodayo.rest.api.report.ReportReasonSubject.user
import com.zallelix.yodayo.rest.api.report.model.YoCharacterReport
import com.zallelix.yodayo.rest.api.report.model.YoCommentReport
import com.zallelix.yodayo.rest.api.report.model.YoPostReport
import com.zallelix.yodayo.rest.api.report.model.YoReportReasonsResponse
import com.zallelix.yodayo.rest.api.report.model.YoUserReport
import com.zallelix.yodayo.rest.api.tavern.model.YoCharacterCommentReport
import com.zallelix.yodayo.storages.reports.ReportsLocalManager
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.yoUtils.getBaseError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import java.util.UUID

/**
 * api and dispatcher default to ApiFactory.reportApi and Dispatchers.IO, but other instances can
 * be passed in. The dispatcher is handed to every apiCall below.
 */
class YoReportRepository(val api: YoReportApi = ApiFactory.reportApi, private val dispatcher: CoroutineDispatcher = Dispatchers.IO) {
    /**
     * subject defaults to other. With force false, a subject for which
     * ReportsLocalManager.hasDataForSubject is true is answered from local storage without a
     * network call. For example, comment with stored data returns lastReportsCommentData.
     */
    suspend fun getReportsReasons(force: Boolean = false, subject: ReportReasonSubject = other): UIResultWrapper<YoReportReasonsResponse> {
        // Serve locally stored reasons unless a refresh is forced
        if(!force && ReportsLocalManager.hasDataForSubject(subject)){
            when (subject){
                // image_output and character_output return their stored data directly, with no
                // null check.
                image_output -> {
                    return UIResultWrapper.Success(ReportsLocalManager.outputImageReportData)
                }
                character_output -> {
                    return UIResultWrapper.Success(ReportsLocalManager.outputCharacterMessageReportData)
                }
                // For these four subjects, a null stored value falls out of this when and on to
                // the network request below.
                other -> {
                    // The return inside let leaves getReportsReasons itself, not just the lambda.
                    ReportsLocalManager.lastReportsData?.let { return UIResultWrapper.Success(it) }
                }
                character -> {
                    ReportsLocalManager.lastReportsCharactersData?.let { return UIResultWrapper.Success(it) }
                }
                comment -> {
                    ReportsLocalManager.lastReportsCommentData?.let { return UIResultWrapper.Success(it) }
                }
                user -> {
                    ReportsLocalManager.lastReportsUserData?.let { return UIResultWrapper.Success(it) }
                }
            }
        }
        // Only other, character, comment and user have an API call here.
        val res = when (subject){
            other -> {
                BaseRepository.apiCall(dispatcher){ api.getReportsReasons().await() }
            }
            character -> {
                BaseRepository.apiCall(dispatcher){ api.getCharactersReportsReasons().await() }
            }
            comment -> {
                BaseRepository.apiCall(dispatcher){ api.getCommentsReasons().await() }
            }
            user -> {
                BaseRepository.apiCall(dispatcher){ api.getUserReportReasons().await() }
            }
            else -> {
                throw Exception("")
            }
        }
        return when(res){
            is ResultWrapper.Success -> {
                // A Success holding a null value becomes an Error built by getBaseError, so
                // callers never get a Success with null.
                res.value?.let {
                    return UIResultWrapper.Success(it)
                }?: run {
                    return UIResultWrapper.Error(res.getBaseError())
                }
            }
            is ResultWrapper.Error -> {
                // Failures keep the error from apiCall as is.
                UIResultWrapper.Error(res.error)
            }
        }
    }

    suspend fun reportUser(userReport: YoUserReport): UIResultWrapper<Boolean> {
        // A new random UUID string is made on every call and passed as the first argument, so two
        // calls with the same userReport send different values.
        val res = BaseRepository.apiCall(dispatcher){ api.reportUser(UUID.randomUUID().toString(), userReport).await() }
        return when(res){
            is ResultWrapper.Success -> {
                // The response value is dropped and success is reported only as true.
                UIResultWrapper.Success(true)
            }
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(res.error)
            }
        }
    }

    /**
     * Same pattern as reportUser: a fresh UUID per call, and true on success.
     */
    suspend fun reportPost(postReport: YoPostReport): UIResultWrapper<Boolean> {
        val res = BaseRepository.apiCall(dispatcher){ api.reportPost(UUID.randomUUID().toString(), postReport).await() }
        return when(res){
            is ResultWrapper.Success -> {
                UIResultWrapper.Success(true)
            }
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(res.error)
            }
        }
    }

    /**
     * postUUID is passed unchanged, and no UUID is generated here, unlike in the report methods.
     */
    suspend fun hidePost(postUUID: String): UIResultWrapper<Boolean> {
        val res = BaseRepository.apiCall(dispatcher){
            api.hidePost(postUUID).await()
        }
        return when(res){
            is ResultWrapper.Success -> {
                UIResultWrapper.Success(true)
            }
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(res.error)
            }
        }
    }

    /**
     * The parameter named postUUID is passed unchanged to api.hideCharacter.
     */
    suspend fun hideCharacter(postUUID: String): UIResultWrapper<Boolean> {
        val res = BaseRepository.apiCall(dispatcher){
            api.hideCharacter(postUUID).await()
        }
        return when(res){
            is ResultWrapper.Success -> {
                UIResultWrapper.Success(true)
            }
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(res.error)
            }
        }
    }

    /**
     * A fresh UUID per call is sent along with characterReport, and the response body is not read.
     */
    suspend fun reportCharacter(characterReport: YoCharacterReport): UIResultWrapper<Boolean> {
        val res = BaseRepository.apiCall(dispatcher){
            api.reportCharacter(UUID.randomUUID().toString(), characterReport).await()
        }
        return when(res){
            is ResultWrapper.Success -> {
                UIResultWrapper.Success(true)
            }
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(res.error)
            }
        }
    }

    /**
     * Takes a YoCharacterCommentReport from the tavern model package but follows the same pattern:
     * a fresh UUID per call, and true on success.
     */
    suspend fun reportCharacterComment(characterReport: YoCharacterCommentReport): UIResultWrapper<Boolean> {
        val res = BaseRepository.apiCall(dispatcher){
            api.reportCharacterComment(UUID.randomUUID().toString(), characterReport).await()
        }
        return when(res){
            is ResultWrapper.Success -> {
                UIResultWrapper.Success(true)
            }
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(res.error)
            }
        }
    }

    /**
     * The last report method uses the same per-call UUID and the same success and error mapping as
     * the others.
     */
    suspend fun reportComment(commentReport: YoCommentReport): UIResultWrapper<Boolean> {
        val res = BaseRepository.apiCall(dispatcher){ api.reportComment(UUID.randomUUID().toString(), commentReport).await() }
        return when(res){
            is ResultWrapper.Success -> {
                UIResultWrapper.Success(true)
            }
            is ResultWrapper.Error -> {
                UIResultWrapper.Error(res.error)
            }
        }
    }
}
