// Stand-in for Play Billing's purchase flow parameters (not served here): the products to buy.
package com.android.billingclient.api;

import java.util.ArrayList;

public final class BillingFlowParams {
    public final ArrayList<ProductDetailsParams> products;

    BillingFlowParams(ArrayList<ProductDetailsParams> products) {
        this.products = products;
    }

    public static final class Builder {
        public ArrayList<ProductDetailsParams> a;

        public BillingFlowParams a() {
            return new BillingFlowParams(a);
        }
    }

    /** A product to buy: its details and offer token. */
    public static final class ProductDetailsParams {
        public final ProductDetails details;
        public final String offerToken;

        public ProductDetailsParams(Builder builder) {
            this.details = builder.a;
            this.offerToken = builder.b;
        }

        public static final class Builder {
            public ProductDetails a;
            public String b;
        }
    }
}
