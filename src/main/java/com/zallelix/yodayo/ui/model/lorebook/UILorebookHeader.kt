/*
 * Copies a lorebook preview's description, thumbnail URL and scan depth into observable strings
 * for binding.
 */
package com.zallelix.yodayo.ui.model.lorebook

import androidx.databinding.ObservableField

import com.zallelix.yodayo.rest.api.lorebook.model.YoLorebookPreview

class UILorebookHeader(raw: YoLorebookPreview){

    val description = ObservableField<String>("")
    val imageUrl = ObservableField<String>("")
    val scanDepth = ObservableField<String>("")

    init {
        description.set(raw.description ?: "")
        imageUrl.set(raw.thumbnail_photo?.mediaUrl ?: "")
        // Scan depth is shown as text, and a null depth becomes an empty string.
        scanDepth.set(raw.scan_depth?.toString() ?: "")
    }
}
