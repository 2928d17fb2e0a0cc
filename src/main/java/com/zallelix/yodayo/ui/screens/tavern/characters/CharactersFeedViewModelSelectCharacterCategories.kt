/*
 * Replaces the selected character tags with the given list, or clears them on null, then filters
 * the characters again.
 */
package com.zallelix.yodayo.ui.screens.tavern.characters

internal fun CharactersFeedViewModel.selectCharacterCategories(selectedTags: List<String>?) {
    if (selectedTags == null) {
        currentSelectedTags.clear()
    } else {
        currentSelectedTags.clear()
        currentSelectedTags.addAll(selectedTags)
    }
    filterCharacters()
}
