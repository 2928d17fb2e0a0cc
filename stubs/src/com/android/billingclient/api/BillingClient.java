// Stand-in for Google Play Billing's client, com.android.billingclient.api.BillingClient (the billing AAR
// is served, but it needs the Play Store app's billing service, which no machine here has). Billing is not
// rebuilt: this store connects at once, answers product details from stubs/billing-catalogue.json, and a
// purchase flow hands the app a purchase of the chosen product that stays pending (unpaid). Nothing here
// marks a purchase paid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class BillingClient {

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
    }

    /** The purchases this store made; one store per device, so every client sees them. */
    private static final List<Purchase> purchases = new CopyOnWriteArrayList<>();

    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public void startConnection(BillingClientStateListener stateListener) {
        main.post(() -> stateListener.onBillingSetupFinished(new BillingResult()));
    }

    public void endConnection() {
    }

    /** The user "buys" the first product of the flow at once; the purchase stays pending. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        ProductDetails details = params.productDetailsParamsList.get(0).productDetails;
        Purchase purchase = new Purchase(details.getProductId(), details.productType, UUID.randomUUID().toString());
        purchases.add(purchase);
        main.post(() -> listener.onPurchasesUpdated(new BillingResult(), Collections.singletonList(purchase)));
        return new BillingResult();
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> found = new ArrayList<>();
        for (Purchase p : purchases) {
            if (p.productType.equals(params.productType)) found.add(p);
        }
        main.post(() -> responseListener.onQueryPurchasesResponse(new BillingResult(), found));
    }

    /** The catalogue's products among those asked for, of the type asked for. */
    List<ProductDetails> productDetails(QueryProductDetailsParams params) {
        List<ProductDetails> found = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(readCatalogue()).getAsJsonObject().getAsJsonArray("products")) {
            JsonObject o = e.getAsJsonObject();
            for (QueryProductDetailsParams.Product asked : params.productList) {
                if (asked.productId.equals(o.get("product_id").getAsString())
                        && asked.productType.equals(o.get("type").getAsString())) {
                    found.add(new ProductDetails(o));
                }
            }
        }
        return found;
    }

    void acknowledge(AcknowledgePurchaseParams params) {
        for (Purchase p : purchases) {
            if (p.getPurchaseToken().equals(params.purchaseToken)) p.acknowledged = true;
        }
    }

    /** The system property yodayo.billing.catalogue, else stubs/billing-catalogue.json found from the working directory up. */
    private static String readCatalogue() {
        String prop = System.getProperty("yodayo.billing.catalogue");
        try {
            if (prop != null) return new String(Files.readAllBytes(Paths.get(prop)), StandardCharsets.UTF_8);
            for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
                Path p = dir.resolve("stubs/billing-catalogue.json");
                if (Files.isRegularFile(p)) return new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the billing catalogue", e);
        }
        throw new IllegalStateException("stubs/billing-catalogue.json not found (set -Dyodayo.billing.catalogue=PATH)");
    }
}
