/*
 * Wraps a lorebook preview for display, with observable title, image, description and author, a
 * like action built from the raw count and liked flag, and an entry list that callers fill later
 * through fillEntries.
 */
package com.zallelix.yodayo.ui.model.lorebook

import androidx.databinding.ObservableField

import com.zallelix.yodayo.rest.api.lorebook.model.YoLorebookPreview
import com.zallelix.yodayo.ui.model.posts.UIMediaAction
import com.zallelix.yodayo.ui.model.posts.UIMediaActionType

class UILorebookPreview(val raw: YoLorebookPreview) {

    val uuid: String? = raw.uuid
    val title = ObservableField<String>("")
    val imageUrl = ObservableField<String>("")
    val description = ObservableField(raw.description ?: "")
    val author = ObservableField(raw.creator_name ?: "")
    val likeAction = UIMediaAction(UIMediaActionType.LIKE, raw.likes, raw.liked)

    val entries: ArrayList<UILorebookEntry> = ArrayList()

    init {
        title.set(raw.title ?: "")
        imageUrl.set(raw.thumbnail_photo?.mediaUrl ?: "")
    }

    /**
     * Replaces rather than appends, so after repeated calls only the latest items remain.
     */
    fun fillEntries(items: ArrayList<UILorebookEntry>) {
        entries.clear()
        entries.addAll(items)
    }

    fun liked(liked: Boolean) {
        likeAction.interact(liked)
    }
}
