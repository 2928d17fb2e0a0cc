/*
 * Runs a character's comment screen: it calls the comment, reply and block-user use cases on
 * viewModelScope and pushes results to shared flows. Loaded pages, newly created comments and
 * replies each go to their own flow, and the Error branch of every action emits to the one error
 * flow. Report, block and delete send nothing on success, so the UI hears only of their failures.
 * These flows have no replay or buffer: emit waits for collectors to take the value, and a value
 * emitted when nothing is collecting is lost.
 */
package com.zallelix.yodayo.ui.screens.comments

import android.text.Editable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zallelix.yodayo.rest.api.report.YoReportRepository
import com.zallelix.yodayo.rest.api.tavern.YoTavernRepository
import com.zallelix.yodayo.rest.api.tavern.model.YoCharacterCommentCreation
import com.zallelix.yodayo.rest.api.tavern.model.YoCharacterCommentReport
import com.zallelix.yodayo.rest.api.user.YoUserRepository
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.posts.UIComment
import com.zallelix.yodayo.ui.model.posts.UIRepliesResponseResult
import com.zallelix.yodayo.ui.useCases.characters.CharacterCommentsUseCase
import com.zallelix.yodayo.ui.useCases.posts.comments.RequestRepliesForCommentUseCase
import com.zallelix.yodayo.ui.useCases.user.BlockUserUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class CommentsViewModel() : ViewModel() {
    private val _uiCommentsFlow = MutableSharedFlow<UIPaginatedPage<UIComment>>()
    val uiCommentsFlow = _uiCommentsFlow.asSharedFlow()

    private val _uiNewCommentFlow = MutableSharedFlow<UIComment>()
    val uiNewCommentFlow = _uiNewCommentFlow.asSharedFlow()

    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow = _uiErrorFlow.asSharedFlow()

    private val _uiRepliesFlow = MutableSharedFlow<UIRepliesResponseResult>()
    val uiRepliesFlow = _uiRepliesFlow.asSharedFlow()

    val userRepository = YoUserRepository()
    val blockUserUseCase = BlockUserUseCase(userRepository)
    val repliesRequestUseCase = RequestRepliesForCommentUseCase()
    val tavernRepository = YoTavernRepository()
    val reportRepository = YoReportRepository()

    /**
     * Whether more pages exist is decided inside this use case through canLoadMore, not tracked in
     * this class.
     */
    val characterCommentsUseCase = CharacterCommentsUseCase(tavernRepository, reportRepository)

    // Prevents a new page request while one is still running
    var canMakeQuery: Boolean = true
    /**
     * A call is dropped, not queued, while a request is running or when the use case reports no
     * further pages.
     */
    fun loadMore(characterUUID: String) {
        if (canMakeQuery && characterCommentsUseCase.canLoadMore()) {
            // The flag is cleared before launching, so a second call made before the coroutine
            // runs is still rejected.
            canMakeQuery = false
            viewModelScope.launch {
                val requestResult = characterCommentsUseCase.getComments(characterUUID)
                when (requestResult) {
                    is UIResultWrapper.Success -> {
                        _uiCommentsFlow.emit(requestResult.value)
                        // The flag is reset only after emit returns, and emit waits for
                        // collectors, so the next page cannot be requested until this one has been
                        // delivered.
                        canMakeQuery = true
                    }
                    is UIResultWrapper.Error -> {
                        // Here the flag is reset before emitting, so a retry is possible while the
                        // error is still being delivered.
                        canMakeQuery = true
                        _uiErrorFlow.emit(requestResult.error)
                    }
                }
            }
        }
    }

    fun createComment(uuid: String?, comment: Editable) {
        viewModelScope.launch {
            // The text is copied out of the Editable with toString, and a null uuid is passed
            // through unchecked.
            val item = YoCharacterCommentCreation(character_uuid = uuid, body = comment.toString())
            val result = characterCommentsUseCase.create(item)
            when (result) {
                is UIResultWrapper.Success -> {
                    // null: saved, but not among the first comments fetched back.
                    result.value?.let { _uiNewCommentFlow.emit(it) }
                }
                is UIResultWrapper.Error -> {
                    _uiErrorFlow.emit(result.error)
                }
            }
        }
    }

    /**
     * Success emits nothing, so a finished report gives the UI no signal.
     */
    fun reportComment(uuid: String?, reportReason: String, additionalInfo: String? = null) {
        viewModelScope.launch {
            val request =
              YoCharacterCommentReport(uuid, reportReason, additionalInfo)
            val result = characterCommentsUseCase.reportComment(request)
            when (result) {
                is UIResultWrapper.Success -> {
                }
                is UIResultWrapper.Error -> {
                    _uiErrorFlow.emit(result.error)
                }
            }
        }
    }

    fun blockUser(authorUUID: String?) {
        viewModelScope.launch {
            // A null author ends the coroutine with no request and no error.
            val result = blockUserUseCase.block(authorUUID ?: return@launch)
            when (result) {
                is UIResultWrapper.Success -> {
                }
                is UIResultWrapper.Error -> {
                    _uiErrorFlow.emit(result.error)
                }
            }
        }
    }

    fun deleteComment(comment: UIComment) {
        viewModelScope.launch {
            // A comment without a uuid is skipped silently, and no flow tells the list to drop a
            // deleted comment.
            val result = characterCommentsUseCase.deleteComment(comment.uuid ?: return@launch)
            when (result) {
                is UIResultWrapper.Success -> {
                }
                is UIResultWrapper.Error -> {
                    _uiErrorFlow.emit(result.error)
                }
            }
        }
    }

    fun getReplies(commentUUID: String?, position: Int) {
        // A null uuid returns before any coroutine starts.
        commentUUID ?: return
        viewModelScope.launch {
            val result = repliesRequestUseCase.getForCharacters(commentUUID)
            when (result) {
                is UIResultWrapper.Success -> {
                    // The position is carried through so the UI can match replies to their row:
                    // getReplies("c1", 3) emits UIRepliesResponseResult(3, replies).
                    val repliesResult = UIRepliesResponseResult(position, result.value)
                    _uiRepliesFlow.emit(repliesResult)
                }
                is UIResultWrapper.Error -> {
                    _uiErrorFlow.emit(result.error)
                }
            }
        }
    }
}
