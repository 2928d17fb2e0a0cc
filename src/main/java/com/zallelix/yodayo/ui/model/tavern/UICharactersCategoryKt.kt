@file:JvmName("UICharactersCategoryKt")

package com.zallelix.yodayo.ui.model.tavern

import com.zallelix.yodayo.ui.customViews.tagView.TagItem

/**
 * A null title shows as an empty string, while identifier keeps the raw value; extra carries the
 * nsfw flag.
 */
fun UICharactersCategory.getAsTag() = TagItem(
        title = this.title.get() ?: "",
        identifier = this.title.get(),
        selected = this.selected,
        extra = this.nsfw)

/**
 * Uses uuid as the tag's identifier and the liked flag as its selection state.
 */
fun UICharactersCategory.getAsLikedTag() = TagItem(
        title = this.title.get() ?: "",
        identifier = this.uuid,
        selected = this.liked,
        extra = this.nsfw)
