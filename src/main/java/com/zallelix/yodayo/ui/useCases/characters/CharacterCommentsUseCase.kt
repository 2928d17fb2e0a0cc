/*
 * Loads, creates, reports and deletes comments on a character through the tavern and report
 * repositories, and returns each outcome as a UIResultWrapper. All calls share one offset-based
 * YoPaginationState: getComments takes the next offset from it and records each page size, a
 * successful create increments its currentProgress, and a successful delete decrements it. Errors
 * from the repositories are passed back unchanged.
 */
package com.zallelix.yodayo.ui.useCases.characters

import com.zallelix.yodayo.rest.api.report.YoReportRepository
import com.zallelix.yodayo.rest.api.tavern.YoTavernRepository
import com.zallelix.yodayo.rest.api.tavern.model.YoCharacterCommentCreation
import com.zallelix.yodayo.rest.api.tavern.model.YoCharacterCommentReport
import com.zallelix.yodayo.services.events.EventManager
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.posts.UIComment
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationState
import com.zallelix.yodayo.yoUtils.recyclerView.YoPaginationType
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CharacterCommentsUseCase(
    val tavernRepository: YoTavernRepository,
    val reportRepository: YoReportRepository
) {

    /**
     * Holds the offsets for a single comment list and is not keyed by characterUUID.
     */
    val paginationState: YoPaginationState = YoPaginationState(
        paginationType = YoPaginationType.OFFSET
    )

    fun canLoadMore(): Boolean = paginationState.canLoadMore


    suspend fun getComments(
        characterUUID: String,
    ): UIResultWrapper<UIPaginatedPage<UIComment>> =
        withContext(Dispatchers.IO) {
            val offset = paginationState.next()
            // The page size comes from the pagination type's defaultLimit, not from a parameter.
            val count = paginationState.paginationType.defaultLimit
            when (val response =
                tavernRepository.getCharacterComments(
                    characterUUID,
                    count,
                    offset
                )) {
                is UIResultWrapper.Success -> {
                    // A null comments list becomes an empty page, so setResult then receives 0.
                    val page = response.value.comments?.map { comment ->
                        UIComment(comment)
                    }?.toList() ?: arrayListOf()
                    // This is read before setResult, so it reflects the state before this page is
                    // recorded.
                    val firstPage = paginationState.firstPage()
                    paginationState.setResult(page.size)
                    UIResultWrapper.Success(
                        UIPaginatedPage(
                            page,
                            firstPage,
                            paginationState.canLoadMore,
                            paginationState.currentProgress
                        )
                    )
                }

                is UIResultWrapper.Error -> response
            }
        }


    suspend fun create(
        comment: YoCharacterCommentCreation
    ): UIResultWrapper<UIComment?> {
        // The UUID is generated here and sent with the comment so the follow-up fetch can find the
        // new comment.
        val commentUUID = UUID.randomUUID().toString()
        //Step 1
        when (val result = tavernRepository.createCharacterComment(commentUUID, comment)) {
            is UIResultWrapper.Success -> {
                //Step 2 - Fetch created comment
                val response = tavernRepository.getCharacterComments(
                    comment.character_uuid,
                    10,
                    0
                )
                return when (response) {
                    is UIResultWrapper.Success -> {
                        // Only the first 10 comments at offset 0 are searched. If the new comment
                        // is not among them, or the fetch fails, the call still succeeds with null
                        // and currentProgress is left unchanged.
                        val result = response.value.comments?.find { created ->
                            created.uuid == commentUUID
                        }?.let { UIComment(it) }
                        if (result != null) {
                            // The new comment is counted only once the fetch confirms it.
                            paginationState.currentProgress++
                        }
                        UIResultWrapper.Success(result)
                    }

                    else -> UIResultWrapper.Success(null)
                }
            }

            is UIResultWrapper.Error -> return result
        }
    }


    suspend fun reportComment(yoPostReport: YoCharacterCommentReport): UIResultWrapper<Boolean> =
        withContext(Dispatchers.IO) {
            when (val response =
                reportRepository.reportCharacterComment(yoPostReport)) {
                is UIResultWrapper.Success -> {
                    // Haptic feedback fires only on a successful report.
                    EventManager.hapticSuccess()
                    UIResultWrapper.Success(true)
                }

                is UIResultWrapper.Error -> response
            }
        }

    suspend fun deleteComment(
        commentUUID: String
    ): UIResultWrapper<Boolean> = withContext(Dispatchers.IO) {
        when (val response =
            tavernRepository.deleteCharacterComment(commentUUID)) {
            is UIResultWrapper.Success -> {
                // Lowers the count by one for the removed comment, the counterpart of the
                // increment in create.
                paginationState.currentProgress--
                UIResultWrapper.Success(true)
            }

            is UIResultWrapper.Error -> {
                response
            }
        }
    }
}
