/*
 * Declares the callbacks that the post details views use to report actions on a post, its author,
 * its media and its comments to whatever implements the screen. Only editPost has a default body;
 * every other member must be implemented.
 */
package com.zallelix.yodayo.ui.screens.postDetails

import com.zallelix.yodayo.rest.api.posts.model.YoPostPreview
import com.zallelix.yodayo.ui.model.posts.UIComment
import com.zallelix.yodayo.ui.model.posts.UIPostAuthor
import com.zallelix.yodayo.ui.model.posts.UIPostDetailsActions
import com.zallelix.yodayo.ui.model.posts.UIPostPreview
import com.zallelix.yodayo.ui.screens.postCreation.PostCreationStorage

interface IPostDetailsListener {
    fun unfollow(author: UIPostAuthor)
    fun follow(author: UIPostAuthor)
    /**
     * An implementer that overrides this without calling super skips the PostCreationStorage setup
     * from the raw post.
     */
    fun editPost(raw: YoPostPreview) {
        PostCreationStorage.setupDataFromPost(raw)
    }
    fun searchByHashtag(hashtagIdentifier: String)
    fun useSettingsForGeneration(post: UIPostPreview)
    fun onPostMediaClick(position: Int)
    fun onProfileClick(profileUUID: String)
    fun collect(collectAction: UIPostDetailsActions)
    fun comment()
    fun likePost(post: UIPostDetailsActions)
    fun close()
    fun onImageLoaded()
    fun contentPositionChanged(position: Int)
    fun openPostActionsMenu(position: Int, postAction: UIPostDetailsActions)
    fun replay(originalComment: UIComment)
    fun getRepliesForComment(comment: UIComment, position: Int)
    fun likeComment(comment: UIComment)
    fun openCommentActionsDialog(comment: UIComment)
}
