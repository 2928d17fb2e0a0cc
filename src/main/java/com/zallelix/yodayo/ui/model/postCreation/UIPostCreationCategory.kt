/*
 * Offers every character category as a tag and tracks which ones the user picked for a post,
 * starting from the categories an existing post already has. Selections are toggled by identifier
 * and returned as a list of identifier strings, or null when none are picked.
 */
package com.zallelix.yodayo.ui.model.postCreation

import com.zallelix.yodayo.rest.api.posts.model.YoPostPreview
import com.zallelix.yodayo.ui.customViews.tagView.TagItem
import com.zallelix.yodayo.ui.model.tavern.UICharactersCategory
import com.zallelix.yodayo.ui.model.tavern.getAsTag

class UIPostCreationCategory(
    categories: ArrayList<UICharactersCategory>,
    post: YoPostPreview? = null
) {

    val tags: ArrayList<TagItem> = ArrayList(categories.map { it.getAsTag() })

    var selectedCategories: ArrayList<TagItem> = arrayListOf()

    var selectedCategory: TagItem? = null


    init {
        post?.categories?.let { postCategories ->
            if (postCategories.isNotEmpty()) {
                // Post category names are matched against tag identifiers; the set also drops
                // duplicate names.
                postCategories.map { it.name }.toSet().let { items ->
                    tags.forEach {
                        if (items.contains(it.identifier)) {
                            it.selected = true
                            selectedCategories.add(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Matching is by identifier, so a second call with the same tag undoes the first. Example:
     * picking B and then picking B again leaves B out of selectedCategories and unselected.
     */
    fun addCategory(tag: TagItem) {
        if (selectedCategories.find { it.identifier == tag.identifier } == null) {
            selectedCategories.add(tag)
            tag.selected = true
        } else {
            selectedCategories.removeIf { it.identifier == tag.identifier }
            tag.selected = false
        }
    }

    fun getCategoryForCreation(): ArrayList<String>? {
        return when (selectedCategories.isEmpty()) {
            true -> null
            false -> ArrayList(selectedCategories.map { it.identifier ?: "" })
        }
    }
}
