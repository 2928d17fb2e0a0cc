@file:JvmName("UICharactersCategoryKt")

package com.zallelix.yodayo.ui.model.tavern

import com.zallelix.yodayo.ui.customViews.tagView.TagItem

/**
 * A null title shows as an empty string, while realTagObject keeps the raw value.
 */
fun UICharactersCategory.getAsTag() = TagItem(
        title = this.title.get() ?: "",
        realTagObject = this.title.get(),
        isSelected = this.selected,
        nsfw = this.nsfw)

/**
 * Uses uuid as the tag's object and the liked flag as its selection state.
 */
fun UICharactersCategory.getAsLikedTag() = TagItem(
        title = this.title.get() ?: "",
        realTagObject = this.uuid,
        isSelected = this.liked,
        nsfw = this.nsfw)
