/*
 * Sections that keep separate histories; each key becomes part of the preference key.
 */
package com.zallelix.yodayo.storages.searchHistory

enum class SearchHistorySection(val key: String) {
    CHARACTERS("characters"),
}
