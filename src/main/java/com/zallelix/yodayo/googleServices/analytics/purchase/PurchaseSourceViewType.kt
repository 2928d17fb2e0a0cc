/*
 * Enumerates the views a purchase can be attributed to in analytics, UNKNOWN_VIEW included.
 */
package com.zallelix.yodayo.googleServices.analytics.purchase

enum class PurchaseSourceViewType {
    CREDITS_BANNER_VIEW,
    CREDITS_COUNT_VIEW,
    SUBSCRIPTION_VIEW,
    PRO_MEMBER_LABEL,
    DIALOG_VIEW,
    CLAIM_BEANS_VIEW,
    UNKNOWN_VIEW,
    CHAT_INTERNAL_AD,
    TIPS,
    MENU
}
