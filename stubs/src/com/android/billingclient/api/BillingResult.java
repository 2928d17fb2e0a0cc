// Stand-in for Google Play Billing's com.android.billingclient.api.BillingResult (see BillingClient). The
// stand-in store never fails a call, so every result it gives is OK.
package com.android.billingclient.api;

public class BillingResult {

    public int getResponseCode() {
        return BillingClient.BillingResponseCode.OK;
    }
}
