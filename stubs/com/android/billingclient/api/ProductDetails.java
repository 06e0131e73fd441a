// Stand-in for Play Billing's product details (not served here), read from JSON: c id, d type, e title,
// f name, g description; a() the one-time offer (price, price_amount_micros, price_currency_code, offerToken).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProductDetails {
    public final String c;
    public final String d;
    public final String e;
    public final String f;
    public final String g;
    private final Offer offer;

    public ProductDetails(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        c = object.getString("productId");
        d = object.optString("type");
        e = object.optString("title");
        f = object.optString("name");
        g = object.optString("description");
        JSONObject offerJson = object.optJSONObject("offer");
        offer = offerJson == null ? null : new Offer(offerJson);
    }

    public Offer a() {
        return offer;
    }

    /** a price text, b price in micros, c currency code, d offer token. */
    public static final class Offer {
        public final String a;
        public final long b;
        public final String c;
        public final String d;

        Offer(JSONObject offer) {
            a = offer.optString("price");
            b = offer.optLong("price_amount_micros");
            c = offer.optString("price_currency_code");
            d = offer.optString("offerToken", null);
        }
    }
}
