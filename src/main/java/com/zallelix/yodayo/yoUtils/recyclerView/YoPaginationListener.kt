package com.zallelix.yodayo.yoUtils.recyclerView

/**
 * Paging callbacks of a list. PaginatedScrollListener calls loadMore; the other two serve lists
 * that page by number. All do nothing by default, so implementers override only what they use.
 */
interface YoPaginationListener {
    fun loadMore() {}

    fun requestNextPage(page: Int, pageSize: Int) {}

    fun forcedRequestFirstPage() {}
}
