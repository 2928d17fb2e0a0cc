/*
 * Summarizes a lorebook in nullable fields, holding an entries_count Int but no list of entries.
 */
package com.zallelix.yodayo.rest.api.chat.model

import com.zallelix.yodayo.rest.api.user.model.YoPhoto

data class YoLorebookPreview(
    val uuid: String?,
    val title: String?,
    val description: String?,
    val thumbnail_photo: YoPhoto?,
    val entries_count: Int?,
    val state: String?,
)
