package com.zallelix.yodayo.ui.screens.purchases.placeHolder

/**
 * The user's credit balance together with the daily claim state. remainingCredits is the whole
 * balance, free credits included; dailyFreeCredit is what one claim gives.
 */
data class UICreditsSummaryInfo(
    val remainingCredits: Int,
    val freeCredits: Int,
    val dailyFreeCredit: Int,
    val canClaim: Boolean,
    val hasUnlimitedImageGen: Boolean,
    val hasUnlimitedChatting: Boolean,
    val maxDailyFreeCredits: Int,
) {
    /**
     * The balance the credit counters show.
     */
    val summaryCount: Int
        get() = remainingCredits

    /**
     * The credits the claim dialog offers.
     */
    val claimCount: Int
        get() = dailyFreeCredit
}
