package com.zallelix.yodayo.ui.screens.feed

import androidx.annotation.StringRes

import com.zallelix.yodayo.R

/**
 * The order a feed of characters, posts, lorebooks or models is listed in. title is the label the
 * category selector shows.
 */
enum class UICategoryType(@StringRes val title: Int) {
    HOT(R.string.trending),
    NEW(R.string.recent),
    TOP(R.string.top),
    FOLLOWING(R.string.Following),
    FOR_YOU(R.string.for_you)
}
