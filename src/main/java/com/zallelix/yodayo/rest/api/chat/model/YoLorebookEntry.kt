/*
 * Holds one lorebook entry: its title, content and a nullable keyword list.
 */
package com.zallelix.yodayo.rest.api.chat.model

data class YoLorebookEntry(
    val uuid: String?,
    val title: String?,
    val content: String?,
    val keywords: ArrayList<String>?,
)
