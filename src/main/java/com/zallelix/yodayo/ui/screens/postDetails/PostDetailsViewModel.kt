/*
 * Loads one post's details and carries out the actions taken on it, sending each outcome to the
 * screen through its own shared flow: the list of rows, errors, fetched replies, a newly written
 * comment or reply, a row to remove, and a request to open the generator. Every call runs in
 * viewModelScope, and failures of most of them are sent to uiErrorFlow. The flows have no replay,
 * so a value emitted while the screen is not collecting is lost. saveState and restoreState keep a
 * copy of the rows so they can be sent again later.
 */
package com.zallelix.yodayo.ui.screens.postDetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zallelix.yodayo.rest.api.posts.YoPostRepository
import com.zallelix.yodayo.rest.api.posts.model.settings
import com.zallelix.yodayo.rest.api.report.YoReportRepository
import com.zallelix.yodayo.rest.api.report.model.YoCommentReport
import com.zallelix.yodayo.rest.api.report.model.YoPostReport
import com.zallelix.yodayo.rest.api.user.YoUserRepository
import com.zallelix.yodayo.storages.TemporaryStorage
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.model.posts.UIComment
import com.zallelix.yodayo.ui.model.posts.UIPostAuthor
import com.zallelix.yodayo.ui.model.posts.UIPostDetailsActions
import com.zallelix.yodayo.ui.model.posts.UIPostPreview
import com.zallelix.yodayo.ui.model.posts.UIRepliesResponseResult
import com.zallelix.yodayo.ui.useCases.posts.LikePostUseCase
import com.zallelix.yodayo.ui.useCases.posts.ReportPostUseCase
import com.zallelix.yodayo.ui.useCases.posts.RequestPostDetailsUseCase
import com.zallelix.yodayo.ui.useCases.posts.comments.LikeCommentUseCase
import com.zallelix.yodayo.ui.useCases.posts.comments.ReportCommentUseCase
import com.zallelix.yodayo.ui.useCases.posts.comments.RequestRepliesForCommentUseCase
import com.zallelix.yodayo.ui.useCases.user.BlockUserUseCase
import com.zallelix.yodayo.ui.useCases.user.FollowToUserUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * One post with its media, actions, author, summary and comments as one list of rows, and what
 * can be done with them: like, collect, follow, comment, reply, report, hide, block, delete, and
 * taking its generation settings to the generator.
 */
class PostDetailsViewModel : ViewModel() {

    /**
     * Rows are of several model types, so the list is typed Any.
     */
    private val _uiItemsFlow = MutableSharedFlow<ArrayList<Any>>()
    val uiItemsFlow: SharedFlow<ArrayList<Any>> = _uiItemsFlow.asSharedFlow()

    private val _uiErrorFlow = MutableSharedFlow<UIError>()
    val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()

    /**
     * Replies arrive paired with the row position of the comment they belong to.
     */
    private val _uiRepliesFlow = MutableSharedFlow<UIRepliesResponseResult>()
    val uiRepliesFlow: SharedFlow<UIRepliesResponseResult> = _uiRepliesFlow.asSharedFlow()

    private val _uiNewCommentFlow = MutableSharedFlow<PostCreationCommentResult>()
    val uiNewCommentFlow: SharedFlow<PostCreationCommentResult> = _uiNewCommentFlow.asSharedFlow()

    /**
     * Carries the row position of a post that was deleted or hidden.
     */
    private val _uiItemRemoveFlow = MutableSharedFlow<Int>()
    val uiItemRemoveFlow: SharedFlow<Int> = _uiItemRemoveFlow.asSharedFlow()

    /**
     * Emits true once a post's settings are stored and the generator should open.
     */
    private val _uiNavigateToGenerationFlow = MutableSharedFlow<Boolean>()
    val uiNavigateToGenerationFlow: SharedFlow<Boolean> = _uiNavigateToGenerationFlow.asSharedFlow()

    private val detailsUseCase = RequestPostDetailsUseCase()
    /**
     * The repositories are created once here. The report and user repositories are each shared by
     * the two use cases built on them below.
     */
    private val postRepository = YoPostRepository()
    private val reportRepository = YoReportRepository()
    private val userRepository = YoUserRepository()
    private val likePostUseCase = LikePostUseCase()
    private val likeCommentUseCase = LikeCommentUseCase()
    private val reportPostUseCase = ReportPostUseCase(reportRepository)
    private val reportCommentUseCase = ReportCommentUseCase(reportRepository)
    private val repliesUseCase = RequestRepliesForCommentUseCase()
    private val followUseCase = FollowToUserUseCase(userRepository)
    private val blockUseCase = BlockUserUseCase(userRepository)

    /**
     * Stays null until saveState is first called. hasSavedState lets the screen check whether
     * there is anything to restore.
     */
    private var savedItems: ArrayList<Any>? = null

    fun saveState(items: ArrayList<Any>) {
        // Only the list is copied, so later changes to the screen's own list leave the saved rows
        // in place; the row objects themselves are shared.
        savedItems = ArrayList(items)
    }

    fun hasSavedState(): Boolean = savedItems != null

    fun restoreState() {
        val items = savedItems ?: return
        // Each restore emits a fresh copy, so the saved list is never handed out and can be
        // restored again.
        viewModelScope.launch { _uiItemsFlow.emit(ArrayList(items)) }
    }

    fun getPostInfo(uuid: String?) {
        // A null uuid does nothing: no request is made and no error is sent.
        uuid ?: return
        viewModelScope.launch {
            when (val result = detailsUseCase.get(uuid)) {
                is UIResultWrapper.Success -> _uiItemsFlow.emit(result.value)
                is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
            }
        }
    }

    /**
     * position plays no part in the request. It is carried back in UIRepliesResponseResult so the
     * screen knows which comment row the replies belong to.
     */
    fun getReplies(commentUUID: String?, position: Int) {
        commentUUID ?: return
        viewModelScope.launch {
            when (val result = repliesUseCase.get(commentUUID)) {
                is UIResultWrapper.Success -> _uiRepliesFlow.emit(UIRepliesResponseResult(position, result.value))
                is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
            }
        }
    }

    /**
     * Fetches the comment just written so it can be shown at the top of the comments.
     */
    fun commentCreated(postUUID: String?, commentUUID: String) {
        postUUID ?: return
        viewModelScope.launch {
            // A success that carries null emits nothing.
            when (val result = detailsUseCase.getCommentByUUID(postUUID, commentUUID)) {
                is UIResultWrapper.Success -> result.value?.let {
                    _uiNewCommentFlow.emit(PostCreationCommentResult(newComment = it))
                }
                is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
            }
        }
    }

    /**
     * Fetches the reply just written among its comment's replies.
     */
    fun commentReplyCreated(postUUID: String?, originalCommentUUID: String, uuid: String) {
        postUUID ?: return
        viewModelScope.launch {
            // All replies of the original comment are fetched and only the one whose uuid matches
            // is emitted. If it is not among them, nothing is emitted.
            when (val result = repliesUseCase.get(originalCommentUUID)) {
                is UIResultWrapper.Success -> result.value.firstOrNull { it.uuid == uuid }?.let {
                    _uiNewCommentFlow.emit(PostCreationCommentResult(originalCommentUUID, newReply = it))
                }
                is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
            }
        }
    }

    fun likePost(actions: UIPostDetailsActions) {
        viewModelScope.launch { likePostUseCase.processLike(actions) }
    }

    fun likeComment(comment: UIComment) {
        viewModelScope.launch { likeCommentUseCase.processLike(comment) }
    }

    /**
     * Collects the post, or takes it out of the collection when it is in it already.
     */
    fun collect(actions: UIPostDetailsActions) {
        val post = actions.post
        val uuid = post.uuid ?: return
        viewModelScope.launch {
            // A null collected flag counts as not collected, so the collect call is made.
            val collected = post.raw.collected == true
            val result = if (collected) postRepository.uncollect(uuid) else postRepository.collect(uuid)
            when (result) {
                is UIResultWrapper.Success -> {
                    // On success the post object itself is updated and no flow is emitted.
                    // Example: count 5, not collected, collect succeeds, then collected becomes
                    // true and count 6. A null count is taken as 0, so it becomes 1.
                    post.raw.collected = !collected
                    post.raw.collect = (post.raw.collect ?: 0) + if (collected) -1 else 1
                }
                is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
            }
        }
    }

    fun follow(author: UIPostAuthor) {
        viewModelScope.launch {
            // Success emits nothing here; only an error reaches the screen.
            when (val result = followUseCase.follow(author)) {
                is UIResultWrapper.Success -> {}
                is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
            }
        }
    }

    fun unfollow(author: UIPostAuthor) {
        viewModelScope.launch {
            when (val result = followUseCase.unfollow(author)) {
                is UIResultWrapper.Success -> {}
                is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
            }
        }
    }

    fun blockUser(uuid: String?) {
        uuid ?: return
        viewModelScope.launch {
            // Only a failure is reported; success emits nothing.
            val result = blockUseCase.block(uuid)
            if (result is UIResultWrapper.Error) _uiErrorFlow.emit(result.error)
        }
    }

    fun reportPost(uuid: String?, reason: String) {
        // The uuid is put into the report as given, even when null.
        viewModelScope.launch { reportPostUseCase.report(YoPostReport(uuid, reason)) }
    }

    fun reportComment(uuid: String?, reason: String, additionalInfo: String? = null) {
        viewModelScope.launch {
            val result = reportCommentUseCase.report(YoCommentReport(uuid, reason, additionalInfo))
            if (result is UIResultWrapper.Error) _uiErrorFlow.emit(result.error)
        }
    }

    fun hidePost(uuid: String?) {
        uuid ?: return
        viewModelScope.launch {
            // On success, position 0 is sent to uiItemRemoveFlow. deletePost sends the position it
            // was given instead.
            when (val result = reportPostUseCase.hidePost(uuid)) {
                is UIResultWrapper.Success -> _uiItemRemoveFlow.emit(0)
                is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
            }
        }
    }

    fun deletePost(position: Int, uuid: String) {
        viewModelScope.launch {
            when (val result = postRepository.deletePost(uuid)) {
                is UIResultWrapper.Success -> {
                    // Only after the server deletes the post is its uuid recorded in
                    // TemporaryStorage and its row position sent for removal.
                    TemporaryStorage.addDeletedPost(uuid)
                    _uiItemRemoveFlow.emit(position)
                }
                is UIResultWrapper.Error -> _uiErrorFlow.emit(result.error)
            }
        }
    }

    /**
     * The post's settings wait for the generator, which applies them when it next opens.
     */
    fun useSettingsForGeneration(post: UIPostPreview) {
        // A post without settings does nothing, and no navigation is requested.
        val settings = post.raw.settings ?: return
        // The settings are stored, paired with false, before the navigation event is emitted, so
        // they are already waiting when the generator opens.
        TemporaryStorage.setPendingTextToImageSettings(settings to false)
        viewModelScope.launch { _uiNavigateToGenerationFlow.emit(true) }
    }
}
