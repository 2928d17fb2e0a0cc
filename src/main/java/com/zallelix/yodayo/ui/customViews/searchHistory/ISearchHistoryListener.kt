/*
 * Callbacks for a search history row being picked or removed.
 */
package com.zallelix.yodayo.ui.customViews.searchHistory

interface ISearchHistoryListener {

    fun onQuerySelected(query: String)

    fun onQueryRemoved(query: String)
}
