package com.zallelix.yodayo.ui.screens.postDetails.comments

/**
 * CommentCreationFragment reports the uuid of a comment it created, or of a reply together with
 * the comment replied to.
 */
interface ICommentCreationResultListener {
    fun onCommentCreated(uuid: String)
    fun onCommentReplyCreated(originalCommentUUID: String, uuid: String)
}
