package com.zallelix.yodayo.yoUtils

import android.view.View
import com.zallelix.yodayo.AppConstants
import com.zallelix.yodayo.R

// -------------------------------------------------------------------------------------------------
// Content rating badge ("PG", "PG-13", "R", ...)
// -------------------------------------------------------------------------------------------------

/**
 * The badge shows whenever there is a rating, except PG on someone else's content, which is the
 * default and needs no badge. The owner always sees the rating.
 */
fun String?.getRatingVisibility(isMy: Boolean, rating: String?): Int = when {
    rating.isNullOrBlank() -> View.GONE
    isMy -> View.VISIBLE
    rating == "PG" -> View.GONE
    else -> View.VISIBLE
}

/** R and anything flagged for alert are shown in the error colour, other ratings as details text. */
fun String?.getRatingColor(rating: String?): Int = when (rating) {
    "R" -> R.color.fail
    in AppConstants.RATING_FOR_ALERT -> R.color.fail
    else -> R.color.text_details
}
