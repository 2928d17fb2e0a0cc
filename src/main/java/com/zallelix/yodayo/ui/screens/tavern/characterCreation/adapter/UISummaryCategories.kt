/*
 * Pairs a creation step with its selected category tags, for the summary list's categories row.
 */
package com.zallelix.yodayo.ui.screens.tavern.characterCreation.adapter

import com.zallelix.yodayo.ui.customViews.tagView.TagItem
import com.zallelix.yodayo.ui.screens.tavern.characterCreation.CharacterCreationStep

class UISummaryCategories(
    val step: CharacterCreationStep,
    val selectedCategories: ArrayList<TagItem>,
)
