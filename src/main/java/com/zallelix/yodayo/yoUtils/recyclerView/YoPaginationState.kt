/*
 * Holds the request cursor for a paged list: a page number for PAGE, an item offset for OFFSET, or
 * the last item's UUID for LAST_UUID. Callers call refresh() first and build each request from
 * next() or lastUUID. They then report the response size, which advances the cursor and may clear
 * canLoadMore.
 */
package com.zallelix.yodayo.yoUtils.recyclerView

class YoPaginationState(
    val paginationType: YoPaginationType,
    val limit: Int = paginationType.defaultLimit,
    val partPageAvailable: Boolean = false
) {

    var currentProgress: Int = 0
    var lastUUID: String? = null
    var canLoadMore: Boolean = true

    fun firstPage(): Boolean = when (paginationType) {
        YoPaginationType.PAGE -> currentProgress == 1
        YoPaginationType.LAST_UUID -> lastUUID == null
        YoPaginationType.OFFSET -> currentProgress == 0
    }

    fun refresh() {
        currentProgress = when (paginationType) {
            YoPaginationType.PAGE -> 1
            else -> 0
        }

        lastUUID = null
        canLoadMore = true
    }

    fun next(): Int = when (paginationType) {
        YoPaginationType.PAGE -> currentProgress
        YoPaginationType.OFFSET -> currentProgress
        else -> 0
    }

    fun setResult(itemsCount: Int) {
        when (paginationType) {
            YoPaginationType.PAGE -> currentProgress++
            YoPaginationType.OFFSET, YoPaginationType.LAST_UUID -> currentProgress += itemsCount
        }

        // A response under half the limit ends paging. With limit 20, 9 items stop it and 10 keep
        // it going.
        if (itemsCount < limit / 2) {
            canLoadMore = false
        }
    }

    fun setPartPageResult(itemsCount: Int) {
        when (paginationType) {
            YoPaginationType.PAGE -> currentProgress++
            YoPaginationType.OFFSET, YoPaginationType.LAST_UUID -> currentProgress += itemsCount
        }

        // Partial pages are allowed here, so only an empty response ends paging.
        if (itemsCount == 0) {
            canLoadMore = false
        }
    }

    fun setResult(itemsCount: Int, lastUUID: String?) {
        this.lastUUID = lastUUID

        if (itemsCount < limit / 2) {
            canLoadMore = false
        }
    }
}
