package com.zallelix.yodayo.rest.api.tavern.model

import com.zallelix.yodayo.R

/**
 * Time range of the top lists. title is the label shown for it; modelRequestValue is what the
 * requests send.
 */
enum class YoRequestInterval(val title: Int, val modelRequestValue: String) {
    daily(R.string.request_interval_daily, "day"),
    weekly(R.string.request_interval_weekly, "week"),
    monthly(R.string.request_interval_monthly, "month"),
    yearly(R.string.request_interval_yearly, "year"),
    all_time(R.string.request_interval_all_time, "all_time")
}
