/*
 * Scroll listener that calls its YoPaginationListener's loadMore when the last visible row nears
 * the end of the loaded items.
 */
package com.zallelix.yodayo.yoUtils.recyclerView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zallelix.yodayo.AppConstants

class PaginatedScrollListener(
    val listener: YoPaginationListener,
    val pageSize: Int = AppConstants.DEFAULT_PAGE_SIZE,
    val preloaderPageIndex: Int = AppConstants.DEFAULT_PAGE_PRELOADER_INDEX
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val totalItemCount: Int = recyclerView.layoutManager?.itemCount ?: 0
        val lastVisiblePosition: Int = getLastVisiblePosition(recyclerView)

        // At least half a page must be loaded, so an empty or short list never triggers loading.
        // For example, with pageSize 20 and preloaderPageIndex 5, a list of 30 items fires once
        // the last visible position reaches 25. It then fires again on every scroll event past
        // that point.
        if (totalItemCount >= pageSize / 2 && lastVisiblePosition + preloaderPageIndex >= totalItemCount) {
            listener.loadMore()
        }
    }

    /**
     * StaggeredGridLayoutManager reports one position per span, so the largest is used. A missing
     * or other layout manager yields 0.
     */
    private fun getLastVisiblePosition(recyclerView: RecyclerView): Int = when (val layoutManager = recyclerView.layoutManager) {
        is LinearLayoutManager -> layoutManager.findLastVisibleItemPosition()
        is StaggeredGridLayoutManager -> layoutManager.findLastVisibleItemPositions(null).maxOrNull() ?: 0
        is GridLayoutManager -> layoutManager.findLastVisibleItemPosition()
        else -> 0
    }
}
