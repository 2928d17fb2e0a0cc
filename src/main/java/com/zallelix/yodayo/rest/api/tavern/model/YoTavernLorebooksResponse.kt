/*
 * Pairs a non-null list of YoLorebookPreview entries with a YoPage that may be null.
 */
package com.zallelix.yodayo.rest.api.tavern.model

import com.zallelix.yodayo.rest.api.lorebook.model.YoLorebookPreview
import com.zallelix.yodayo.rest.api.search.model.YoPage

data class YoTavernLorebooksResponse (
    val lorebooks: ArrayList<YoLorebookPreview>,
    val page: YoPage?
)
