/*
 * Lists the three kinds of product on sale: yearly subscription, monthly subscription and credits.
 */
package com.zallelix.yodayo.ui.model.purchases

enum class ProductType {
    SUBSCRIPTION_YEARLY,
    SUBSCRIPTION_MONTHLY,
    CREDITS
}
