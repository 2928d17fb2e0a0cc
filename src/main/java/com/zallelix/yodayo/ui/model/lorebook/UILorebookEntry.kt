/*
 * Copies a raw lorebook entry into observable title and description fields plus a list of tag
 * items.
 */
package com.zallelix.yodayo.ui.model.lorebook

import androidx.databinding.ObservableField

import com.zallelix.yodayo.rest.api.lorebook.model.YoLorebookEntry
import com.zallelix.yodayo.ui.customViews.tagView.TagItem

class UILorebookEntry(raw: YoLorebookEntry) {

    val tags: ArrayList<TagItem> = ArrayList()

    val title = ObservableField<String>("")

    val description = ObservableField<String>("")

    init {
        title.set(raw.title ?: "")
        description.set(raw.content ?: "")
        // Each keyword becomes one TagItem; null keywords add nothing.
        tags.addAll(raw.keywords?.map { TagItem(it) } ?: ArrayList<TagItem>())
    }
}
