/*
 * Holds one lorebook entry: id, title, text body and keyword list, all nullable.
 */
package com.zallelix.yodayo.rest.api.lorebook.model

import java.util.ArrayList

data class YoLorebookEntry(
    val uuid: String?,
    val title: String?,
    val content: String?,
    val keywords: ArrayList<String>?
)
