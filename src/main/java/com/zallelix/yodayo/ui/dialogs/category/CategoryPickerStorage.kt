/*
 * Keeps one shared tag list and its selected subset, both changed in place.
 */
package com.zallelix.yodayo.ui.dialogs.category

import com.zallelix.yodayo.ui.customViews.tagView.TagItem

object CategoryPickerStorage {
    val selectedTags = arrayListOf<TagItem>()

    private val currentTags = arrayListOf<TagItem>()

    // Setting the tags also rebuilds the list of selected ones
    var tags: ArrayList<TagItem>
        get() = currentTags
        set(tags) {
            // Copy first: if the caller passes currentTags back in, clear() would otherwise empty
            // the input.
            val newTags = ArrayList(tags)
            currentTags.clear()
            currentTags.addAll(newTags)
            selectedTags.clear()
            selectedTags.addAll(newTags.filter { it.selected })
        }
}
