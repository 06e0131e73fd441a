/*
 * Drives BillingManager on a Robolectric activity, building ProductDetails and Purchase objects
 * from short JSON-like strings and seeding static product and purchase state before each call.
 * Each test then reads the outcome from three places: the activity's default shared preferences,
 * the billing client's recorded launches and acknowledgements, and the next activity the shadow
 * saw started. unpaidActivity clears that static state before the activity and manager exist, so
 * products added by one test never reach the next.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.a_2;
import com.rentavik.wordle.StartActivity;

import java.util.Collections;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {
    private Activity activity;
    private BillingManager manager;
    private SharedPreferences prefs;

    static ProductDetails product(String id, String price) throws Exception {
        // Keys and most values are left unquoted; the price is single-quoted because it carries a
        // currency sign. price_amount_micros is 990000 whatever price text is passed, so "$1.99"
        // still gives 990000, and tests check only the price text.
        return new ProductDetails("{productId:" + id + ",type:inapp,title:T,name:N,description:D,"
                + "offer:{price:'" + price + "',price_amount_micros:990000,price_currency_code:USD,offerToken:o}}");
    }

    static Purchase purchase(String id, String token, boolean acknowledged) throws Exception {
        // The acknowledged flag lets a test tell a purchase that still needs acknowledging from
        // one that arrives already acknowledged.
        return new Purchase("{productId:" + id + ",purchaseToken:" + token + ",acknowledged:" + acknowledged + "}");
    }

    /** A started activity, with a billing service that knows no products and owns no purchases. */
    static Activity unpaidActivity() {
        a_2.products.clear();
        a_2.owned.clear();
        a_2.toComplete = null;
        // setup() takes the activity through create, start and resume, so it is live before the
        // manager is built on it.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Before
    public void setUp() {
        activity = unpaidActivity();
        // The same activity fills both constructor parameters.
        manager = new BillingManager(activity, activity);
        // Package-named preferences in private mode (0) are where the manager's unlock flags,
        // prices and token list are read back.
        prefs = activity.getSharedPreferences(activity.getPackageName(), 0);
    }

    @Test
    public void startPurchaseLaunchesTheFlowAndUnlocksNothingUnpaid() throws Exception {
        a_2.products.add(product("premium_five_letter", "$0.99"));
        manager.startPurchase("premium_five_letter", "Five letters");
        // The flow's first product must be the one asked for, while the asserts below show that
        // launching alone unlocks nothing and starts no activity.
        assertEquals("premium_five_letter", manager.billingClient.launched.products.get(0).details.c);
        assertFalse(prefs.getBoolean("categoryFive", false));
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void completedPurchaseUnlocksAcknowledgesStoresTokenOnceAndOpensStart() throws Exception {
        a_2.products.add(product("premium_five_letter", "$0.99"));
        a_2.toComplete = purchase("premium_five_letter", "t5", false);
        manager.startPurchase("premium_five_letter", "Five letters");
        manager.onPurchasesUpdated(new BillingResult(0), Collections.singletonList(purchase("premium_five_letter", "t5", true)));
        // A six-letter purchase that was never launched here still unlocks its category, so
        // updates are handled by product id, not by the last flow started.
        manager.onPurchasesUpdated(new BillingResult(0), Collections.singletonList(purchase("premium_six_letter", "t6", true)));

        assertTrue(prefs.getBoolean("categoryFive", false));
        assertTrue(prefs.getBoolean("categorySix", false));
        // Only t5 was acknowledged; t6 came in already acknowledged and is not acknowledged again.
        assertEquals(Collections.singletonList("t5"), manager.billingClient.acknowledged);
        JSONArray tokens = new JSONArray(prefs.getString("purchaseTokenList", ""));
        // Two entries, t5 then t6 at index 1, so tokens are kept in arrival order with each stored
        // once.
        assertEquals(2, tokens.length());
        assertEquals("t6", tokens.getJSONObject(1).getString("purchaseToken"));
        assertEquals(StartActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void restorePurchasesStoresThePriceAndRehandlesOwnedPurchases() throws Exception {
        a_2.products.add(product("premium_six_letter", "$1.99"));
        a_2.owned.add(purchase("premium_six_letter", "t6", true));
        // The preference key names the price entry as key plus "Price": "categorySix" gives
        // "categorySixPrice". The owned six-letter purchase is handled again and unlocks
        // categorySix, while categoryFive stays false because nothing for it is owned.
        manager.restorePurchases("premium_six_letter", "categorySix");
        assertEquals("$1.99", prefs.getString("categorySixPrice", null));
        assertTrue(prefs.getBoolean("categorySix", false));
        assertFalse(prefs.getBoolean("categoryFive", false));
    }
}
