package com.zallelix.yodayo.ui.screens.purchases.googleOneTime

/**
 * The state the billing client reported for its connection to the store.
 */
enum class YoBillingConnectionStatus {
    CONNECTED,
    DISCONNECTED
}
