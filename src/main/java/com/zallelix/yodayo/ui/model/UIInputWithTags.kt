/*
 * Holds a hint resource id, editable input text and its own copy of the starting tags.
 */
package com.zallelix.yodayo.ui.model

import com.zallelix.yodayo.ui.customViews.tagView.TagItem

class UIInputWithTags(hint: Int, tags: ArrayList<TagItem>) {
    var inputText: String = ""
    val tags = ArrayList<TagItem>()
    val hintText: Int = hint

    init {
        this.tags.addAll(tags)
    }
}
