/*
 * Creates a comment or reply through CreateCommentUseCase and reports the outcome on three shared
 * flows. A success goes to the reply flow or the comment flow, depending on whether an original
 * comment id was given. A failure goes to the error flow. These flows have no replay or buffer, so
 * a value emitted while nothing collects is lost.
 */
package com.zallelix.yodayo.ui.screens.postDetails.comments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zallelix.yodayo.ui.model.UIError
import com.zallelix.yodayo.ui.model.UIResultWrapper
import com.zallelix.yodayo.ui.useCases.posts.comments.CreateCommentUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class CommentCreationViewModel : ViewModel() {

	val commentCreation = CreateCommentUseCase()

	private val _uiNewCommentFlow = MutableSharedFlow<String>()
	val uiNewCommentFlow: SharedFlow<String> = _uiNewCommentFlow.asSharedFlow()

	private val _uiNewReplyFlow = MutableSharedFlow<String>()
	val uiNewReplyFlow: SharedFlow<String> = _uiNewReplyFlow.asSharedFlow()

	private val _uiErrorFlow = MutableSharedFlow<UIError>()
	val uiErrorFlow: SharedFlow<UIError> = _uiErrorFlow.asSharedFlow()

	fun sendComment(postUUID: String?, comment: String?, originalCommentUUID: String?) {
		// Invalid input returns quietly, and no error is emitted for it.
		if (postUUID == null)
			return
		if (comment.isNullOrEmpty())
			return
		viewModelScope.launch {
			when (val res = commentCreation.create(postUUID, comment, originalCommentUUID)) {
				is UIResultWrapper.Success -> {
					// For example, an original id of "c1" routes the new id to the reply flow,
					// while null routes it to the comment flow.
					if (originalCommentUUID != null) {
						_uiNewReplyFlow.emit(res.value)
					} else {
						_uiNewCommentFlow.emit(res.value)
					}
				}
				is UIResultWrapper.Error -> {
					_uiErrorFlow.emit(res.error)
				}
			}
		}
	}

}
