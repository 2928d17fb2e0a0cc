package com.zallelix.yodayo.ui.screens.purchases.googleOneTime

import com.zallelix.yodayo.ui.model.purchases.UIProduct

/**
 * The purchase list reports the product whose buy button was tapped.
 */
interface IPurchasesListener {
    fun onPurchaseButtonClick(product: UIProduct)
}
