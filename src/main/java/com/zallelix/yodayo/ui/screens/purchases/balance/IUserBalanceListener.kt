package com.zallelix.yodayo.ui.screens.purchases.balance

import com.zallelix.yodayo.ui.model.subscription.UIUserSubscriptionSummary

/**
 * UserCreditsBalanceAdapter's buttons: buy credits, claim the daily credits, show more about them,
 * how to earn credits, and the subscription card's upgrade and manage buttons.
 */
interface IUserBalanceListener {
    fun onPurchaseClick()
    fun claimClick()
    fun showMoreClick()
    fun showHowToEarn()
    fun upgradeSubscriptionClick(subscription: UIUserSubscriptionSummary)
    fun manageSubscriptionOnGooglePlayClick(subscription: UIUserSubscriptionSummary)
}
