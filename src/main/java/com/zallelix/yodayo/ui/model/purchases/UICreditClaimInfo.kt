/*
 * Turns a credits summary and claim timing into bindable fields for a daily credit claim card: the
 * balance text, the claim button's state and visibility, a countdown and an earnings line. init
 * sets every field once, based on canClaim. successClaim is called after a claim succeeds. It
 * zeroes the balance and disables the button but leaves the visibility fields and countdown as
 * they were.
 */
package com.zallelix.yodayo.ui.model.purchases

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zallelix.yodayo.rest.api.credits.model.YoCreditsClaimInfo
import com.zallelix.yodayo.ui.screens.purchases.placeHolder.UICreditsSummaryInfo
import com.zallelix.yodayo.yoUtils.YoUtils

class UICreditClaimInfo(raw: UICreditsSummaryInfo, claimInfo: YoCreditsClaimInfo) {

    val balanceDescription = ObservableField<String>()
    val claimBtnEnabled = ObservableBoolean(false)

    val claimBtnVisibility = ObservableInt(View.VISIBLE)
    val claimTimeVisibility = ObservableInt(View.VISIBLE)
    val claimTimeValue = ObservableField("")

    val earnInfo = ObservableField<String>()

    init {
        // Shows dailyFreeCredit only while a claim is available; otherwise the balance reads zero,
        // whatever dailyFreeCredit holds.
        balanceDescription.set(
            if (raw.canClaim) "${raw.dailyFreeCredit} Mochi" else "0 Mochi"
        )
        claimBtnEnabled.set(raw.canClaim)

        // processing visible states
        if (raw.canClaim) {
            claimBtnVisibility.set(View.VISIBLE)
            claimTimeVisibility.set(View.GONE)
            claimTimeValue.set("")
        } else {
            // INVISIBLE keeps the button's layout space while hidden, unlike GONE used for the
            // time row above.
            claimBtnVisibility.set(View.INVISIBLE)
            claimTimeVisibility.set(View.VISIBLE)

            // With a null can_claim_at, the time row stays visible but shows its initial empty
            // text.
            if (claimInfo.can_claim_at != null)
                claimTimeValue.set(YoUtils.formatTimeUntilClaim(claimInfo.can_claim_at))
        }

        // The 3000 is fixed text; only maxDailyFreeCredits comes from the data.
        earnInfo.set("You've earned ${raw.maxDailyFreeCredits} credits out of 3000 in last 30 days.")
    }

    fun successClaim(){
        balanceDescription.set("0 Mochi")

        claimBtnEnabled.set(false)
    }


}
