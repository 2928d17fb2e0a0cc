package com.zallelix.yodayo.yoUtils

import android.app.Activity
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * Asks Google Play for the in-app review card. Play decides whether it is shown; a failed request
 * is ignored.
 */
fun Activity.launchInAppReview() {
    val manager = ReviewManagerFactory.create(this)
    manager.requestReviewFlow().addOnCompleteListener { request ->
        if (request.isSuccessful) {
            manager.launchReviewFlow(this, request.result)
        }
    }
}
