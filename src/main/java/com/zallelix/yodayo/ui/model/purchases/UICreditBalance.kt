package com.zallelix.yodayo.ui.model.purchases

import androidx.databinding.ObservableField

import com.zallelix.yodayo.ui.screens.purchases.placeHolder.UICreditsSummaryInfo

/**
 * The balance card: the credits the user has left.
 */
class UICreditBalance(val balanceInfo: UICreditsSummaryInfo) {
    val balance = ObservableField(balanceInfo.remainingCredits.toString())
}
