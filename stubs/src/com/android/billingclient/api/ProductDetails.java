// Stand-in for Google Play Billing's com.android.billingclient.api.ProductDetails (see BillingClient): a
// product of the stand-in store's catalogue (stubs/billing-catalogue.json) with its price. A one-time
// product has one offer; a subscription has one offer of one phase, billed every billing_period.
package com.android.billingclient.api;

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;

/**
 * Holds one catalogue entry as given, so each formatted price is the catalogue's string unchanged,
 * where Play supplies a price already formatted in the user's currency.
 */
public class ProductDetails {

    private final String productId;
    final String productType;
    private final String name;
    private final String description;
    private final OneTimePurchaseOfferDetails oneTimeOffer;
    private final List<SubscriptionOfferDetails> subscriptionOffers;

    ProductDetails(JsonObject o) {
        productId = o.get("product_id").getAsString();
        productType = o.get("type").getAsString();
        name = o.get("name").getAsString();
        description = o.has("description") ? o.get("description").getAsString() : "";
        String price = o.get("price").getAsString();
        if (BillingClient.ProductType.SUBS.equals(productType)) {
            String period = o.get("billing_period").getAsString();
            oneTimeOffer = null;
            // The offer token is built here from the product id and billing period, for example
            // "pro:P1M", whereas Play hands out an opaque token.
            subscriptionOffers = Collections.singletonList(
                    new SubscriptionOfferDetails(productId + ":" + period, new PricingPhase(period, price)));
        } else {
            oneTimeOffer = new OneTimePurchaseOfferDetails(price);
            subscriptionOffers = null;
        }
    }

    public String getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimeOffer;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOffers;
    }

    public static final class OneTimePurchaseOfferDetails {
        private final String formattedPrice;

        OneTimePurchaseOfferDetails(String formattedPrice) {
            this.formattedPrice = formattedPrice;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String offerToken, PricingPhase phase) {
            this.offerToken = offerToken;
            this.pricingPhases = new PricingPhases(Collections.singletonList(phase));
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> pricingPhaseList;

        PricingPhases(List<PricingPhase> pricingPhaseList) {
            this.pricingPhaseList = pricingPhaseList;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    public static final class PricingPhase {
        private final String billingPeriod;
        private final String formattedPrice;

        PricingPhase(String billingPeriod, String formattedPrice) {
            this.billingPeriod = billingPeriod;
            this.formattedPrice = formattedPrice;
        }

        public String getBillingPeriod() {
            return billingPeriod;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }
    }
}
