/*
 * Replaces the lorebook tags, a set kept apart from the character tags, or clears them on null,
 * then filters the lorebooks again.
 */
package com.zallelix.yodayo.ui.screens.tavern.characters

internal fun CharactersFeedViewModel.selectLorebookCategories(selectedTags: List<String>?) {
    if (selectedTags == null) {
        currentLorebooksSelectedTags.clear()
    } else {
        currentLorebooksSelectedTags.clear()
        currentLorebooksSelectedTags.addAll(selectedTags)
    }
    filterLorebooks()
}
