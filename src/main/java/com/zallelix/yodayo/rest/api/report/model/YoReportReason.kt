package com.zallelix.yodayo.rest.api.report.model

import com.zallelix.yodayo.ui.model.imageGeneration.settings.ISelectableItem

/**
 * One selectable report reason. additional_info marks a reason (such as "Other") that asks the
 * user for a free-text explanation; sort_order keeps the server's order.
 */
data class YoReportReason(
    val uuid: String,
    val title: String,
    val additional_info: Boolean,
    val sort_order: Int
) : ISelectableItem {
    override fun getIdentifierAsString(): String {
        return uuid
    }

    override fun getDisplayName(): Any {
        return title
    }
}
