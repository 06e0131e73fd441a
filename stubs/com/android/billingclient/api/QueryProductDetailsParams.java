// Stand-in for Play Billing's product details query (not served here): the products asked for.
package com.android.billingclient.api;

import collect.ReadOnlyList;

import java.util.List;

public final class QueryProductDetailsParams {
    public final List<Product> products;

    public QueryProductDetailsParams(Builder builder) {
        this.products = builder.products;
    }

    public static final class Builder {
        private List<Product> products;

        public void a(ReadOnlyList products) {
            this.products = products;
        }
    }

    /** A product asked for: its id and type. */
    public static final class Product {
        public final String id;
        public final String type;

        Product(Builder builder) {
            this.id = builder.a;
            this.type = builder.b;
        }

        public static final class Builder {
            public String a;
            public String b;

            public Product a() {
                return new Product(this);
            }
        }
    }
}
