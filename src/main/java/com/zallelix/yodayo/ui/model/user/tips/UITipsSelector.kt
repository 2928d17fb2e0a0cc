/*
 * Offers four fixed tip amounts with one chosen at a time and shows the balance as text. Each
 * select method clears every highlight, marks its own option, then copies that option's amount
 * into tipsVale; construction selects the first.
 */
package com.zallelix.yodayo.ui.model.user.tips

import androidx.databinding.ObservableField

class UITipsSelector(balance: Int) {

    val first = UITipsValue(value = 20)
    val second = UITipsValue(value = 50)
    val third = UITipsValue(value = 100)
    val forth = UITipsValue(value = 200)
    val balance = ObservableField<String>("")
    /**
     * Holds the chosen amount, e.g. 20 after construction and 100 after selectThird.
     */
    var tipsVale = 0

    init {
        this.balance.set("$balance")
        selectFirst()
    }

    private fun deselectAll() {
        first.select(false)
        second.select(false)
        third.select(false)
        forth.select(false)
    }

    fun selectFirst() {
        deselectAll()
        first.select(true)
        tipsVale = first.valueAsInt
    }

    fun selectSecond() {
        deselectAll()
        second.select(true)
        tipsVale = second.valueAsInt
    }

    fun selectThird() {
        deselectAll()
        third.select(true)
        tipsVale = third.valueAsInt
    }

    fun selectForth() {
        deselectAll()
        forth.select(true)
        tipsVale = forth.valueAsInt
    }
}
