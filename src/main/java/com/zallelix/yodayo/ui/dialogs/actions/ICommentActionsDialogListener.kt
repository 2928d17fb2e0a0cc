package com.zallelix.yodayo.ui.dialogs.actions

/**
 * Actions on one comment.
 */
interface ICommentActionsDialogListener {
    fun report()
    fun blockAuthor()
    fun deleteComment()
}
