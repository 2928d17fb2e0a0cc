@file:JvmName("YoCreditsDataKt")

package com.zallelix.yodayo.rest.api.credits.model

import com.zallelix.yodayo.storages.userManager.UserLocalManager
import com.zallelix.yodayo.ui.screens.purchases.placeHolder.UICreditsSummaryInfo

/**
 * The balance as the UI keeps it. The claim state and the monthly free credits are not part of
 * this response, so they are taken from the summary saved last (false and 0 when none is saved).
 */
val YoCreditsData.creditInfo: UICreditsSummaryInfo
    get() {
        val saved = UserLocalManager.getCreditInfo()
        return UICreditsSummaryInfo(
            remainingCredits = remaining_credits ?: 0,
            freeCredits = free_credits ?: 0,
            dailyFreeCredit = free_credit_breakdown?.daily_free_credits ?: 0,
            canClaim = saved?.canClaim ?: false,
            hasUnlimitedImageGen = has_unlimited_image_gen ?: false,
            hasUnlimitedChatting = has_unlimited_chatting ?: false,
            maxDailyFreeCredits = saved?.maxDailyFreeCredits ?: 0,
        )
    }
