package com.zallelix.yodayo.googleServices.analytics.purchase

import android.os.Bundle

/**
 * Analytics event of a Google Play purchase sheet: whether the purchase completed, on which screen
 * and from which entry point it was opened. bundle holds the current values as event parameters.
 */
class GooglePurchaseResultEvent {
    var purchaseComplete: Boolean = false
    var screenName: String = ""
    var sourceView: PurchaseSourceViewType = PurchaseSourceViewType.UNKNOWN_VIEW

    val bundle: Bundle
        get() = Bundle().apply {
            putBoolean("purchase_complete", purchaseComplete)
            putString("screen_name", screenName)
            putString("source_view", sourceView.name)
        }
}
