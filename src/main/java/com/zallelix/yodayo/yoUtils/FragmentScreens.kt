package com.zallelix.yodayo.yoUtils

import androidx.fragment.app.Fragment
import com.zallelix.yodayo.AppConstants
import com.zallelix.yodayo.googleServices.analytics.purchase.PurchaseSourceViewType
import com.zallelix.yodayo.ui.screens.purchases.apk.ApkPurchaseFragment
import com.zallelix.yodayo.ui.screens.purchases.googleOneTime.GooglePurchaseFragment
import com.zallelix.yodayo.ui.screens.purchases.tips.TipsFragment

/**
 * The tips sheet is a child of this fragment, so it can call back into it through parentFragment.
 */
fun Fragment.showTipsScreen(userUUID: String) {
    TipsFragment.newInstance(userUUID).show(childFragmentManager, TipsFragment::class.simpleName)
}

/**
 * The purchase sheet is a child of this fragment; on success it refreshes its parent through
 * parentFragment. The APK build has no store and sends the user to the website instead.
 */
fun Fragment.showPurchaseScreen(source: PurchaseSourceViewType) {
    if (AppConstants.APK_BUILD) {
        ApkPurchaseFragment.newInstance().show(childFragmentManager, ApkPurchaseFragment::class.simpleName)
        return
    }
    GooglePurchaseFragment.newInstance(source)
        .show(childFragmentManager, GooglePurchaseFragment::class.simpleName)
}
