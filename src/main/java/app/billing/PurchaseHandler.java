/*
 * Runs in-app purchases of two consumable packs, "skips" and "freezes", for a game shown in a
 * WebView. startBillingFlow logs an analytics event, creates a fresh billing client bound to this
 * listener and hands it a ProductsQueryCallback, which leads to a purchase flow. connectAndRestore
 * creates a client too, but caches prices through SkuDetailsCallback and replays owned purchases
 * through PurchaseRestorer. Both paths end in handlePurchase, which notifies the page at most once
 * per pack per handler, records the token in the purchaseTokenList preference, adds 10 to the
 * pack's counter and passes the token to billingClient.g0.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import billingapi.BillingConnectionListener;
import billingapi.PurchaseUpdateListener;
import billingapi.PurchasesQuery;

import brain.training.game.music.R;

import collect.ReadOnlyList;
import collect.ReadOnlyLists;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.firebase_auth_api.k0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PurchaseHandler implements PurchaseUpdateListener {
    public final Activity activity;
    /**
     * Replaced on every startBillingFlow and connectAndRestore call; callbacks and handlePurchase
     * read this field when they run, not the client that started them.
     */
    public com.android.billingclient.api.a_2 billingClient;
    public final Context context;
    /**
     * Set true by the constructor and cleared the first time a freezes purchase is sent to the
     * page, so later freezes purchases on this handler skip the JavaScript calls.
     */
    public boolean freezesEnabled;
    /**
     * Same one-shot guard as freezesEnabled, for skips.
     */
    public boolean skipsEnabled;
    /**
     * May be null; handlePurchase then skips the page calls but still updates preferences and
     * consumes.
     */
    public final WebView webView;

    /**
     * Ignores the update unless billingResult.a is 0 and list is non-null, then sorts each
     * purchase into a pack by its first product id.
     */
    @Override
    public final void onPurchasesUpdated(com.android.billingclient.api.BillingResult billingResult, List<Purchase> list) {
        String string;
        try {
            Log.d("fewafew", "real webview: " + this.webView);
            if (billingResult.a != 0 || list == null) {
                return;
            }
            for (Purchase purchase : list) {
                Log.d("billingclient", "purchases: " + purchase.a);
                // Only the first product id is checked, by substring against the skip_consumable
                // and freeze_consumable resources; skip is tested first, so an id containing both
                // is treated as skips.
                if (((String) purchase.b().get(0)).contains(this.context.getResources().getString(R.string.skip_consumable))) {
                    string = "skips";
                } else if (((String) purchase.b().get(0)).contains(this.context.getResources().getString(R.string.freeze_consumable))) {
                    string = "freezes";
                } else {
                    continue;
                }
                handlePurchase(purchase, string);
            }
        } catch (Exception e) {
            // An exception here drops the remaining purchases in the list.
            e.printStackTrace();
        }
    }

    /**
     * Logs a PremiumBuying analytics event with the saved "lang" preference (default "en") and
     * iapType, then creates a new client and passes a ProductsQueryCallback for productId to l0.
     * The analytics step has its own try, so a failure there does not stop the billing step.
     */
    public final void startBillingFlow(final String productId, final String iapType) {
        try {
            Bundle bundle = new Bundle();
            String string = this.context.getSharedPreferences(this.context.getPackageName(), 0).getString("lang", "en");
            bundle.putString("lang", string);
            bundle.putString("iapName", iapType);
            FirebaseAnalytics.getInstance(this.activity).a(bundle, "PremiumBuying");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Context context = this.context;
            // A null context throws here before the client is built, so billingClient keeps its
            // old value and the error is only printed.
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            this.billingClient = new com.android.billingclient.api.a_2(context, this);
            Log.d("billingclient", "iapType : ".concat(productId));
            Log.d("billingclient", "iapName : ".concat(iapType));
            this.billingClient.l0(new ProductsQueryCallback(this, productId));
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Creates a new client and, once billingResult.a is 0, runs two independent queries on it:
     * product details for productId, handled by SkuDetailsCallback with iapType as the pack name,
     * and existing "inapp" purchases, handled by PurchaseRestorer. Each query has its own try, so
     * a failure in the first does not block the restore.
     */
    public final void connectAndRestore(final String productId, final String iapType) {
        try {
            Context context = this.context;
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            this.billingClient = new com.android.billingclient.api.a_2(context, this);
            this.billingClient.l0(new BillingConnectionListener() {
                @Override
                public final void onBillingServiceDisconnected() {
                }

                @Override
                public final void onBillingSetupFinished(com.android.billingclient.api.BillingResult billingResult) {
                    // A null result is treated like a failure: no query is made.
                    if (billingResult != null && billingResult.a == 0) {
                        Log.d("billingclient", "billing responsecode okay ");
                        String str = productId;
                        String str2 = iapType;
                        PurchaseHandler purchaseHandler = PurchaseHandler.this;
                        try {
                            com.android.billingclient.api.QueryProductDetailsParams.Product.Builder productBuilder = new com.android.billingclient.api.QueryProductDetailsParams.Product.Builder();
                            productBuilder.a = str;
                            productBuilder.b = "inapp";
                            ReadOnlyList products = ReadOnlyLists.of(productBuilder.a());
                            com.android.billingclient.api.QueryProductDetailsParams.Builder paramsBuilder = new com.android.billingclient.api.QueryProductDetailsParams.Builder();
                            paramsBuilder.a(products);
                            com.android.billingclient.api.QueryProductDetailsParams params = new com.android.billingclient.api.QueryProductDetailsParams(paramsBuilder);
                            purchaseHandler.billingClient.j0(params, new SkuDetailsCallback(purchaseHandler, str2));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Context context2 = purchaseHandler.context;
                        com.android.billingclient.api.a_2 client = purchaseHandler.billingClient;
                        try {
                            PurchasesQuery.Builder queryBuilder = new PurchasesQuery.Builder();
                            queryBuilder.productType = "inapp";
                            client.k0(new PurchasesQuery(queryBuilder), new PurchaseRestorer(purchaseHandler, context2));
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies one purchase for itemId "skips" or "freezes". It first notifies the page. Then, only
     * if the token is not yet recorded, it appends the token to purchaseTokenList, adds 10 to
     * skipsLeft or freezesLeft and passes the token to billingClient.g0 with a ConsumeCallback.
     * The page is notified before the duplicate check, so a repeated purchase still reaches the
     * page while its guard flag is set.
     */
    public final void handlePurchase(Purchase purchase, String itemId) {
        Log.d("fewafew", "hand webview: " + this.webView);
        try {
            Log.d("billingclient", "handlePurchase");
            // A missing purchaseState counts as 1; any value other than 4 goes on, and 4 returns
            // without doing anything.
            boolean purchased = purchase.c.optInt("purchaseState", 1) != 4;
            if (purchased) {
                SharedPreferences sharedPreferences = this.context.getSharedPreferences(this.context.getPackageName(), 0);
                Log.d("billingclient", "purchaseTokenList: " + sharedPreferences.getString("purchaseTokenList", ""));
                Log.d("billingclient", "getPurchaseToken: " + purchase.a());
                Log.d("billingclient", "getPurchaseToken: " + purchase.b());
                try {
                    // Needs a WebView, the skips item and skipsEnabled still true; the flag is
                    // cleared before the post, so a second skips purchase queues no further call.
                    if (this.webView != null && itemId.equals("skips") && this.skipsEnabled) {
                        this.skipsEnabled = false;
                        Log.d("fewafew", "javascript:webview not null");
                        // The JavaScript runs in the posted Runnable on the UI thread; each
                        // evaluateJavascript has its own try, so closeStore still runs if
                        // itemPurchased fails.
                        this.webView.post(new Runnable() {
                            @Override
                            public final void run() {
                                PurchaseHandler handler = PurchaseHandler.this;
                                try {
                                    Log.d("fewafew", "javascript:itemPurchased('skips', 10)");
                                    handler.webView.evaluateJavascript("javascript:itemPurchased('skips', 10)", null);
                                } catch (Exception e) {
                                    Log.d("fewafew", "webview error:" + e.getMessage());
                                    e.printStackTrace();
                                }
                                try {
                                    Log.d("fewafew", "javascript:closeStore('skips', 10)");
                                    handler.webView.evaluateJavascript("javascript:closeStore()", null);
                                } catch (Exception e) {
                                    Log.d("fewafew", "webview error:" + e.getMessage());
                                    e.printStackTrace();
                                }
                            }
                        });
                    } else {
                        Log.d("fewafew", "javascript:webview null");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // Same one-shot page notification for freezes, guarded by freezesEnabled.
                    if (this.webView != null && itemId.equals("freezes") && this.freezesEnabled) {
                        this.freezesEnabled = false;
                        this.webView.post(new Runnable() {
                            @Override
                            public final void run() {
                                PurchaseHandler handler = PurchaseHandler.this;
                                try {
                                    handler.webView.evaluateJavascript("javascript:itemPurchased('freezes', 10)", null);
                                } catch (Exception e) {
                                    Log.d("fewafew", "webview error:" + e.getMessage());
                                    e.printStackTrace();
                                }
                                try {
                                    handler.webView.evaluateJavascript("javascript:closeStore()", null);
                                } catch (Exception e) {
                                    Log.d("fewafew", "webview error:" + e.getMessage());
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                try {
                    // The duplicate check is a substring search in the stored JSON text; a token
                    // already present means no new entry, no counter change and no g0 call.
                    if (sharedPreferences.getString("purchaseTokenList", "").contains(purchase.a())) {
                        return;
                    }
                    try {
                        // An empty or missing list starts a new array at position 1; otherwise the
                        // stored array is parsed and the entry gets length+1, e.g. a list of 2
                        // entries gives position 3.
                        if (sharedPreferences.getString("purchaseTokenList", "").equals("")) {
                            JSONArray jSONArray = new JSONArray();
                            JSONObject jSONObject = new JSONObject();
                            jSONObject.put("position", 1);
                            jSONObject.put("purchaseToken", purchase.a());
                            jSONObject.put("purchaseId", purchase.b());
                            jSONArray.put(jSONObject);
                            sharedPreferences.edit().putString("purchaseTokenList", jSONArray.toString()).apply();
                        } else {
                            JSONArray jSONArray2 = new JSONArray(sharedPreferences.getString("purchaseTokenList", ""));
                            JSONObject jSONObject2 = new JSONObject();
                            jSONObject2.put("position", jSONArray2.length() + 1);
                            jSONObject2.put("purchaseToken", purchase.a());
                            jSONObject2.put("purchaseId", purchase.b());
                            jSONArray2.put(jSONObject2);
                            sharedPreferences.edit().putString("purchaseTokenList", jSONArray2.toString()).apply();
                        }
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                    try {
                        Log.d("billingclient", "purchaseTokenList: " + sharedPreferences.getString("purchaseTokenList", ""));
                        if (itemId.equals("skips")) {
                            // Each purchase adds 10; an absent counter starts from 0, so a first
                            // skips purchase stores 10.
                            sharedPreferences.edit().putInt("skipsLeft", sharedPreferences.getInt("skipsLeft", 0) + 10).apply();
                        }
                        if (itemId.equals("freezes")) {
                            sharedPreferences.edit().putInt("freezesLeft", sharedPreferences.getInt("freezesLeft", 0) + 10).apply();
                        }
                        String token = purchase.a();
                        // A null token throws below, after the counter is already raised, so
                        // nothing reaches g0.
                        if (token != null) {
                            k0_2 consumeParams = new k0_2();
                            consumeParams.a = token;
                            ConsumeCallback consumeCallback = new ConsumeCallback(purchase);
                            // The result goes only to ConsumeCallback, which logs it; nothing here
                            // waits for it or rolls back the counter.
                            this.billingClient.g0(consumeParams, consumeCallback);
                            return;
                        }
                        throw new IllegalArgumentException("Purchase token must be set");
                    } catch (Exception e4) {
                        e4.printStackTrace();
                        return;
                    }
                } catch (Exception e5) {
                    e5.printStackTrace();
                    return;
                }
            }
        } catch (Exception e6) {
            e6.printStackTrace();
            return;
        }
    }

    /**
     * Both notification guards start true, so each new handler can notify the page once for skips
     * and once for freezes.
     */
    public PurchaseHandler(Activity activity, Context context, WebView webView) {
        this.activity = activity;
        this.context = context;
        this.webView = webView;
        this.skipsEnabled = true;
        this.freezesEnabled = true;
        Log.d("fewafew", "webview: " + webView);
        Log.d("fewafew", "this.webView: " + this.webView);
    }
}
