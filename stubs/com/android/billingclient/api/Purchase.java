// Stand-in for Play Billing's purchase (not served here), read from its JSON: a is the JSON, c the parsed
// object (productId, purchaseToken, purchaseState, acknowledged).
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
    public final String a;
    public final JSONObject c;

    public Purchase(String json) throws JSONException {
        this.a = json;
        this.c = new JSONObject(json);
    }

    /** The purchase token. */
    public String a() {
        return c.optString("purchaseToken", null);
    }

    /** The purchased product ids. */
    public List<String> b() {
        return Collections.singletonList(c.optString("productId"));
    }
}
