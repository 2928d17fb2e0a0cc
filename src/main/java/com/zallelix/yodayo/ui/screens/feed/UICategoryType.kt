package com.zallelix.yodayo.ui.screens.feed

import androidx.annotation.StringRes

import com.zallelix.yodayo.R

/**
 * The order a feed of characters, posts, lorebooks or models is listed in. title is the label the
 * category selector shows.
 */
enum class UICategoryType(@StringRes val title: Int) {
    HOT(R.string.st_category_trending),
    NEW(R.string.st_category_recent),
    TOP(R.string.st_category_top),
    FOLLOWING(R.string.Following),
    FOR_YOU(R.string.st_category_for_you)
}
