package com.zallelix.yodayo.ui.screens.purchases.balance

import com.zallelix.yodayo.ui.model.UIPaginatedPage
import com.zallelix.yodayo.ui.model.purchases.UIPurchaseHistory

/**
 * The balance screen: its cards (balance, subscription, claim, history header) in order, and the
 * first page of the purchase history.
 */
class UIUserBalanceInfoResult(
    items: List<Any>,
    val historyPage: UIPaginatedPage<UIPurchaseHistory>
) {
    val items: ArrayList<Any> = ArrayList(items)
}
