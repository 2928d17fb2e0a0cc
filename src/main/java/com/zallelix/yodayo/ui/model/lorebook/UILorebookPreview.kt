package com.zallelix.yodayo.ui.model.lorebook

import androidx.databinding.ObservableField

import com.zallelix.yodayo.rest.api.chat.model.YoLorebookPreview

class UILorebookPreview(val raw: YoLorebookPreview) {

    val title = ObservableField<String>("")
    val imageUrl = ObservableField<String>("")

    val entries: ArrayList<UILorebookEntry> = ArrayList()

    init {
        title.set(raw.title ?: "")
        imageUrl.set(raw.thumbnail_photo?.mediaUrl ?: "")
    }

    /**
     * Replaces rather than appends, so calling it again never duplicates entries; the list stays
     * empty until the first call.
     */
    fun fillEntries(items: ArrayList<UILorebookEntry>) {
        entries.clear()
        entries.addAll(items)
    }
}
