// Stand-in for Google Play Billing's com.android.billingclient.api.PendingPurchasesParams (see BillingClient):
// the stand-in store's purchases are always pending, so it holds nothing.
package com.android.billingclient.api;

public class PendingPurchasesParams {

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {

        public Builder enableOneTimeProducts() {
            return this;
        }

        public PendingPurchasesParams build() {
            return new PendingPurchasesParams();
        }
    }
}
