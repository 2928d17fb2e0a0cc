/*
 * Callbacks for post card gestures: liking, tipping an author by UUID, opening a post, and showing
 * its menu at a point.
 */
package com.zallelix.yodayo.ui.screens.feed

import android.view.View
import com.zallelix.yodayo.ui.model.posts.UIPostPreview

interface IPostListener {
    fun likeClick(post: UIPostPreview)
    fun tipsClick(userUUID: String)
    fun onPostClick(post: UIPostPreview)
    fun showMenu(post: UIPostPreview,anchorView: View,x: Int,y: Int)
}
