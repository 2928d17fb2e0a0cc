/*
 * Carries a nullable list of Google Play products returned by an endpoint.
 */
package com.zallelix.yodayo.rest.api.products.model

data class YoGooglePlayProductsResponse(
    val products: ArrayList<YoGooglePlayProduct>?
)
