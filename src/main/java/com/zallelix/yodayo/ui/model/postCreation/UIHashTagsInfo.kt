/*
 * Keeps the hashtags of a post being created as TagItem entries. It switches the layout between an
 * add button, shown when there are no tags, and the tag view. Tags come from API hashtag objects,
 * from a post preview's string list or through addTags, and each of these paths ends in
 * checkContent, so the visibility follows the list.
 */
package com.zallelix.yodayo.ui.model.postCreation

import android.view.View
import androidx.databinding.ObservableInt

import com.zallelix.yodayo.rest.api.posts.model.YoHashTag
import com.zallelix.yodayo.rest.api.posts.model.YoPostPreview
import com.zallelix.yodayo.ui.customViews.tagView.TagItem
import com.zallelix.yodayo.yoUtils.asHashTag

class UIHashTagsInfo {

    val tags = arrayListOf<TagItem>()

    val buttonVisibility = ObservableInt(View.VISIBLE)
    val hashtagViewVisibility = ObservableInt(View.GONE)

    constructor() {
        checkContent()
    }

    /**
     * A null hashtag name gives an empty identifier and an empty title.
     */
    constructor(items: ArrayList<YoHashTag>) {
        tags.addAll(
            items.map { TagItem(
                identifier = it.name?.asHashTag() ?: "",
                title = it.name ?: ""
            ) }
        )
        checkContent()
    }

    constructor(items: YoPostPreview) {
        addTags(items.hashtags)
    }

    /**
     * Replaces rather than appends: the list is cleared first, so a null argument leaves no tags
     * and shows the button.
     */
    fun addTags(items: ArrayList<String>?) {
        tags.clear()
        items?.let {
            tags.addAll(
                items.map { TagItem(
                    identifier = it.asHashTag(),
                    title = it
                ) }
            )
        }
        checkContent()
    }

    /**
     * Tags whose identifier is null are dropped, so the result can be shorter than tags.
     */
    fun getIdentifiers(): ArrayList<String> = ArrayList(tags
        .filter { it.identifier != null }
        .map { it.identifier!! })

    private fun checkContent() {
        when (tags.isEmpty()) {
            true -> {
                buttonVisibility.set(View.VISIBLE)
                hashtagViewVisibility.set(View.GONE)
            }
            false -> {
                buttonVisibility.set(View.GONE)
                hashtagViewVisibility.set(View.VISIBLE)
            }
        }
    }

    fun setupTags(tags: ArrayList<TagItem>) {
        this.tags.clear()
        this.tags.addAll(tags)
    }
}
