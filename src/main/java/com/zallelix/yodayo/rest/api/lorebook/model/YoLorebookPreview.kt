/*
 * Summarizes a lorebook for a listing: text fields, thumbnail, entry count, scan depth, state,
 * creator and subscription summary. Only likes and liked are var, so they can change after the
 * object is built.
 */
package com.zallelix.yodayo.rest.api.lorebook.model

import com.zallelix.yodayo.rest.api.user.model.YoPhoto
import com.zallelix.yodayo.rest.api.user.model.YoUserSubscriptionSummaryPreview

data class YoLorebookPreview(
    val uuid: String?,
    val title: String?,
    val description: String?,
    val thumbnail_photo: YoPhoto?,
    val entries_count: Int?,
    val scan_depth: Int?,
    val state: String?,
    val creator_name: String?,
    var likes: Int?,
    var liked: Boolean?,
    val subscription: YoUserSubscriptionSummaryPreview?
)
