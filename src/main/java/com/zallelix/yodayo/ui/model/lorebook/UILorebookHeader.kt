package com.zallelix.yodayo.ui.model.lorebook

import androidx.databinding.ObservableField

import com.zallelix.yodayo.rest.api.chat.model.YoLorebookPreview

class UILorebookHeader(raw: YoLorebookPreview){

    val description = ObservableField<String>("")
    val imageUrl = ObservableField<String>("")
    val scanDepth = ObservableField<String>("")

    /**
     * A lorebook as the lorebook service sends it, which also tells its scan depth.
     */
    constructor(lorebook: com.zallelix.yodayo.rest.api.lorebook.model.YoLorebookPreview) : this(
        YoLorebookPreview(
            lorebook.uuid,
            lorebook.title,
            lorebook.description,
            lorebook.thumbnail_photo,
            lorebook.entries_count,
            lorebook.state
        )
    ) {
        scanDepth.set(lorebook.scan_depth?.toString() ?: "")
    }

    init {
        // A missing description or thumbnail leaves an empty string rather than null in the
        // binding.
        description.set(raw.description ?: "")
        imageUrl.set(raw.thumbnail_photo?.mediaUrl ?: "")
    }
}
