/*
 * Receives actions from lorebook rows: opening a lorebook, liking it, and requests for its menu or
 * for a context menu anchored to a view.
 */
package com.zallelix.yodayo.ui.screens.tavern.characters.adapters

import android.view.View
import com.zallelix.yodayo.ui.model.lorebook.UILorebookPreview

interface ILorebookListener {
    fun onLorebookClick(character: UILorebookPreview)
    fun showLorebookMenu(character: UILorebookPreview)
    fun lorebookLikeClick(item: UILorebookPreview)
    fun showLorebookContextMenu(view: View, item: UILorebookPreview)
}
