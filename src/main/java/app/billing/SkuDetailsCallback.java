/*
 * Caches store details for one pack in the preferences file named after the package, after a
 * product-details query. When billingResult.a is 0, each entry is saved for skuType "skips" or
 * "freezes" (trimmed), both as a price string under skipsPrice or freezesPrice and as a JSON
 * object under skipsPriceJSON or freezesPriceJSON. Every entry writes the same keys, so with
 * several entries the last one wins. Entries whose details.a() is null are skipped.
 */
package app.billing;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import billingapi.ProductDetailsResultListener;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

public final class SkuDetailsCallback implements ProductDetailsResultListener {
    public final PurchaseHandler handler;
    /**
     * Pack name used to choose the keys; any value other than skips or freezes after trimming
     * makes the callback store nothing.
     */
    public final String skuType;

    public SkuDetailsCallback(PurchaseHandler purchaseHandler, String str) {
        this.handler = purchaseHandler;
        this.skuType = str;
    }

    @Override
    public final void onProductDetailsResponse(com.android.billingclient.api.BillingResult billingResult, ArrayList productDetailsList) {
        try {
            if (billingResult.a != 0) {
                return;
            }
            Iterator it = productDetailsList.iterator();
            while (it.hasNext()) {
                com.android.billingclient.api.ProductDetails details = (com.android.billingclient.api.ProductDetails) it.next();
                String str = this.skuType;
                PurchaseHandler purchaseHandler = this.handler;
                // Checked per entry, but skuType is final, so every entry takes the same branch.
                if (str != null && str.trim().equals("skips")) {
                    try {
                        if (details.a() != null) {
                            String str2 = details.a().a;
                            Context context = purchaseHandler.context;
                            SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), 0);
                            // The price string is saved before and apart from the JSON, so if
                            // building the JSON fails this key is still updated.
                            sharedPreferences.edit().putString("skipsPrice", str2).apply();
                            Log.d("billingclient", "skips sku : " + str2);
                            JSONObject jSONObject = new JSONObject();
                            // The JSON maps details.c to productId, d to type, e to title, f to
                            // name, g to description, and details.a()'s a, b and c to price,
                            // price_amount_micros and price_currency_code.
                            jSONObject.put("productId", details.c);
                            jSONObject.put("type", details.d);
                            jSONObject.put("title", details.e);
                            jSONObject.put("name", details.f);
                            jSONObject.put("description", details.g);
                            jSONObject.put("price", details.a().a);
                            jSONObject.put("price_amount_micros", details.a().b);
                            jSONObject.put("price_currency_code", details.a().c);
                            Log.d("billingclient", "skips sku new json : " + jSONObject);
                            Context context2 = purchaseHandler.context;
                            SharedPreferences sharedPreferences2 = context2.getSharedPreferences(context2.getPackageName(), 0);
                            sharedPreferences2.edit().putString("skipsPriceJSON", jSONObject.toString()).apply();
                        }
                    } catch (Exception e) {
                        Log.d("billingthdarad", "lifetime crash: " + e.getMessage());
                        e.printStackTrace();
                    }
                }
                // Mirrors the skips branch with freezes-prefixed keys.
                if (str != null && str.trim().equals("freezes")) {
                    try {
                        if (details.a() != null) {
                            String str3 = details.a().a;
                            Context context3 = purchaseHandler.context;
                            SharedPreferences sharedPreferences3 = context3.getSharedPreferences(context3.getPackageName(), 0);
                            sharedPreferences3.edit().putString("freezesPrice", str3).apply();
                            Log.d("billingclient", "freezes sku : " + str3);
                            JSONObject jSONObject2 = new JSONObject();
                            jSONObject2.put("productId", details.c);
                            jSONObject2.put("type", details.d);
                            jSONObject2.put("title", details.e);
                            jSONObject2.put("name", details.f);
                            jSONObject2.put("description", details.g);
                            jSONObject2.put("price", details.a().a);
                            jSONObject2.put("price_amount_micros", details.a().b);
                            jSONObject2.put("price_currency_code", details.a().c);
                            Log.d("billingclient", "freezes sku new json : " + jSONObject2);
                            Context context4 = purchaseHandler.context;
                            SharedPreferences sharedPreferences4 = context4.getSharedPreferences(context4.getPackageName(), 0);
                            sharedPreferences4.edit().putString("freezesPriceJSON", jSONObject2.toString()).apply();
                        }
                    } catch (Exception e3) {
                        Log.d("billingthdarad", "lifetime crash: " + e3.getMessage());
                        e3.printStackTrace();
                    }
                }
            }
        } catch (Exception e6) {
            // Reached if productDetailsList is null or an entry is not a ProductDetails; the
            // remaining entries are then dropped.
            e6.printStackTrace();
        }
    }
}
