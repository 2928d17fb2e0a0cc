/*
 * Replaces the selected tags with the given list, or clears them on null, then runs search again
 * with the last query.
 */
package com.zallelix.yodayo.ui.screens.tavern.characters

internal fun CharactersFeedViewModel.selectCategoriesForSearch(selectedTags: List<String>?) {
    if (selectedTags == null) {
        currentSelectedTags.clear()
    } else {
        currentSelectedTags.clear()
        currentSelectedTags.addAll(selectedTags)
    }
    search(true, lastSearchQuery, false)
}
