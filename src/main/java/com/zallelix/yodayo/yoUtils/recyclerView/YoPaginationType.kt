package com.zallelix.yodayo.yoUtils.recyclerView

import com.zallelix.yodayo.AppConstants

/**
 * How a list is paged: by page number, by item offset, or by the uuid of the last item received.
 * defaultLimit is the page size requested when the caller gives none.
 */
enum class YoPaginationType(val defaultLimit: Int) {
    PAGE(AppConstants.DEFAULT_PAGE_SIZE),
    OFFSET(AppConstants.DEFAULT_PAGE_SIZE),
    LAST_UUID(AppConstants.DEFAULT_PAGE_SIZE)
}
