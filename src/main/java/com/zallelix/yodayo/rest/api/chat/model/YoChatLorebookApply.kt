/*
 * Carries the list of lorebook UUIDs to apply; the list itself is non-null.
 */
package com.zallelix.yodayo.rest.api.chat.model

data class YoChatLorebookApply(
    val lorebook_uuids: ArrayList<String>,
)
