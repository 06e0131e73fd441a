/*
 * Drives PurchaseHandler with the same static billing seeding and JSON builders as
 * BillingManagerTest, against a WebView that only records each script it is asked to run. Each
 * test then checks the store page's scripts, the analytics events, the consumable counters in
 * shared preferences and the billing client's consumed tokens.
 */
package app.billing;

import static app.billing.BillingManagerTest.product;
import static app.billing.BillingManagerTest.purchase;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.a_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PurchaseHandlerTest {
    private final List<String> scripts = new ArrayList<>();
    private Activity activity;
    private PurchaseHandler handler;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        activity = BillingManagerTest.unpaidActivity();
        // Recording instead of running gives the exact script strings in call order; the callback
        // is never invoked.
        WebView webView = new WebView(activity) {
            @Override
            public void evaluateJavascript(String script, ValueCallback<String> callback) {
                scripts.add(script);
            }
        };
        // The WebView is made the activity's content so it is attached when the handler drives it.
        activity.setContentView(webView);
        // The same activity fills both activity parameters.
        handler = new PurchaseHandler(activity, activity, webView);
        prefs = activity.getSharedPreferences(activity.getPackageName(), 0);
    }

    @Test
    public void startBillingFlowLogsBuysAddsSkipsTellsTheStoreOnceAndConsumes() throws Exception {
        a_2.products.add(product("skip_consumable", "$0.99"));
        a_2.toComplete = purchase("skip_consumable", "s1", false);
        handler.startBillingFlow("skip_consumable", "skips");
        handler.onPurchasesUpdated(new BillingResult(0), Collections.singletonList(purchase("skip_consumable", "s1", false)));
        // A freeze purchase that was never launched still gets handled, by product id.
        handler.onPurchasesUpdated(new BillingResult(0), Collections.singletonList(purchase("freeze_consumable", "f1", false)));
        // Work the handler posted to the main looper runs only when the looper is idled, so the
        // asserts below would see nothing without this.
        ShadowLooper.idleMainLooper();

        List<android.util.Pair<String, android.os.Bundle>> events = FirebaseAnalytics.getInstance(activity).events;
        // The last event logged is PremiumBuying with iapName set to the name passed to
        // startBillingFlow.
        assertEquals("PremiumBuying", events.get(events.size() - 1).first);
        assertEquals("skips", events.get(events.size() - 1).second.getString("iapName"));
        assertEquals(10, prefs.getInt("skipsLeft", 0));
        // Each consumable purchase adds 10 to its own counter, from 0 to 10 here.
        assertEquals(10, prefs.getInt("freezesLeft", 0));
        // Each purchase produces itemPurchased with its name and 10, then closeStore, in the order
        // the updates arrived.
        assertEquals(Arrays.asList("javascript:itemPurchased('skips', 10)", "javascript:closeStore()",
                "javascript:itemPurchased('freezes', 10)", "javascript:closeStore()"), scripts);
        // Both tokens are consumed, in arrival order, so the same consumable can be bought again.
        assertEquals(Arrays.asList("s1", "f1"), handler.billingClient.consumed);
        assertTrue(prefs.getString("purchaseTokenList", "").contains("s1"));
    }

    @Test
    public void connectAndRestoreStoresPriceAndJsonAndRehandlesOwnedConsumables() throws Exception {
        a_2.products.add(product("freeze_consumable", "$1.49"));
        a_2.owned.add(purchase("freeze_consumable", "f2", false));
        // The name argument keys what is stored: "freezes" gives "freezesPrice" for the price text
        // and "freezesPriceJSON" for the product's full JSON.
        handler.connectAndRestore("freeze_consumable", "freezes");
        assertEquals("$1.49", prefs.getString("freezesPrice", null));
        JSONObject json = new JSONObject(prefs.getString("freezesPriceJSON", "{}"));
        assertEquals("freeze_consumable", json.getString("productId"));
        // 990000 comes from the fixed micros in the product helper.
        assertEquals(990000, json.getLong("price_amount_micros"));
        assertEquals(10, prefs.getInt("freezesLeft", 0));
        // The owned freeze purchase was consumed during restore, which empties the owned list and
        // adds 10 freezes.
        assertTrue(a_2.owned.isEmpty());
    }
}
