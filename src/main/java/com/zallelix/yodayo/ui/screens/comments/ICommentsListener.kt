/*
 * Callbacks a comment item sends to its host: reply, like, open actions, open a profile by uuid,
 * and fetch replies.
 */
package com.zallelix.yodayo.ui.screens.comments

import com.zallelix.yodayo.ui.model.posts.UIComment

interface ICommentsListener {
    fun reply(comment: UIComment)
    fun likeComment(comment: UIComment)
    fun openCommentActionsDialog(comment: UIComment)
    fun onProfileClick(uuid: String)
    fun getRepliesForComment(comment: UIComment, position: Int)
}
