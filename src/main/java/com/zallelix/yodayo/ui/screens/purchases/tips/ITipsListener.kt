package com.zallelix.yodayo.ui.screens.purchases.tips

/**
 * TipsAdapter reports the tip amount each time the selection or the typed amount changes.
 */
interface ITipsListener {
    fun tipValueChanged(tipValue: Int)
}
