/*
 * Copies the selected tags into a new list, from tagsNSFW when nsfw is set, otherwise from tags.
 */
@file:JvmName("CharacterCreationStepKt")

package com.zallelix.yodayo.ui.screens.tavern.characterCreation

import com.zallelix.yodayo.ui.customViews.tagView.TagItem

val CharacterCreationStep.Categories.getSelectedCategories: ArrayList<TagItem>
    get() = if (nsfw) ArrayList(tagsNSFW.filter { it.selected }) else ArrayList(tags.filter { it.selected })
