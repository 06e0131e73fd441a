/*
 * Drives in-app purchases for two premium categories, matched against the resource strings
 * premium_five_letter and premium_six_letter. startPurchase and restorePurchases each build a
 * fresh billing client, pass the manager itself as its PurchaseUpdateListener, and hand the client
 * a setup callback. The callbacks in this package then reach back through the manager's public
 * billingClient and context fields. Matching purchases, whether they come from onPurchasesUpdated
 * or from PurchaseRestoreCallback, are routed into handlePurchase. That method sets the
 * categoryFive/categorySix flags, records the purchase token as JSON in the app's
 * SharedPreferences and, once a flag is set, replaces the current activity with StartActivity.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import billingapi.BillingConnectionListener;
import billingapi.PurchasesQuery;
import billingapi.PurchaseUpdateListener;

import brain.training.game.music.R;

import collect.ReadOnlyList;
import collect.ReadOnlyLists;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.rentavik.wordle.StartActivity;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BillingManager implements PurchaseUpdateListener {

    /**
     * Rebuilt by every startPurchase and restorePurchases call; BillingSetupCallback and
     * handlePurchase read this field when they run, so they use whichever client was built last.
     */
    public com.android.billingclient.api.a_2 billingClient;
    public final Activity activity;
    public final Context context;
    /**
     * Replaced with a new kind-0 DispatchAdapter on each handlePurchase call and passed as the
     * listener for the acknowledge call; its onResult is empty, so the outcome is not examined.
     */
    public DispatchAdapter response = null;

    public BillingManager(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    /**
     * Connects to the billing service and launches the purchase flow for the given product.
     */
    public void startPurchase(String productId, String iapName) {

        try {
            // Checked first because the client, the resource lookups and the preference store all
            // need it; the exception is caught below, so a null context only prints a stack trace
            // and nothing starts.
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            // The manager passes itself as the second argument; it is this class's
            // PurchaseUpdateListener, whose onPurchasesUpdated handles the updates.
            billingClient = new com.android.billingclient.api.a_2(context, this);

            Log.d("billingclient", "iapType : " + productId);
            Log.d("billingclient", "iapName : " + iapName);


            // The product query is left to BillingSetupCallback, which builds it only when its
            // setup result's a field is 0.
            billingClient.l0(new BillingSetupCallback(this, productId));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Saves the price of the given product and restores the purchases the user already owns.
     */
    public void restorePurchases(final String productId, final String category) {


        try {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            // Builds its own client, replacing any client from an earlier startPurchase, so later
            // handlePurchase calls acknowledge through this one.
            billingClient = new com.android.billingclient.api.a_2(context, this);

            billingClient.l0(new BillingConnectionListener() {
                /**
                 * Called when the connection to the billing service is set up.
                 */
                @Override
                public void onBillingSetupFinished(final BillingResult billingResult) {
                    // Both queries below run only for a result of 0; any other result, and a
                    // disconnect, are ignored with no retry.
                    if (billingResult.a == 0) {
                        Log.d("billingclient", "billing responsecode okay ");

                        // The price query and the purchase query sit in separate try blocks, so a
                        // failure while building the first still lets the restore run.
                        try {
                            QueryProductDetailsParams.Product.Builder productBuilder = new QueryProductDetailsParams.Product.Builder();
                            productBuilder.a = productId;
                            productBuilder.b = "inapp";
                            ReadOnlyList productList = ReadOnlyLists.of(productBuilder.a());
                            QueryProductDetailsParams.Builder paramsBuilder = new QueryProductDetailsParams.Builder();
                            paramsBuilder.a(productList);
                            QueryProductDetailsParams queryProductDetailsParams = new QueryProductDetailsParams(paramsBuilder);
                            // SkuPriceSaver stores the price under a key chosen from category, not
                            // from productId.
                            billingClient.j0(queryProductDetailsParams, new SkuPriceSaver(BillingManager.this, category));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                        try {
                            PurchasesQuery.Builder queryBuilder = new PurchasesQuery.Builder();
                            queryBuilder.productType = "inapp";

                            // PurchaseRestoreCallback passes each matching owned purchase back
                            // into handlePurchase.
                            billingClient.k0(new PurchasesQuery(queryBuilder), new PurchaseRestoreCallback(BillingManager.this, context));

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }

                @Override
                public void onBillingServiceDisconnected() {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Handles every successful purchase update, unlocking the matching category.
     *
     * @param billingresult Result of the completed purchase.
     * @param list          the updated purchases, or {@code null}
     */
    @Override
    public final void onPurchasesUpdated(BillingResult billingresult, List<Purchase> list) {

        try {
            // A null list or a non-zero result skips the loop entirely.
            if (billingresult.a == 0 && list != null) {
                for (Purchase purchase : list) {

                    Log.d("billingclient", "purchases: " + purchase.a);

                    // Only the first entry of purchase.b() is checked, and the five-letter match
                    // wins: an entry containing both resource strings unlocks categoryFive only.
                    // Purchases matching neither are logged and left alone.
                    if (purchase.b().get(0).contains(context.getResources().getString(R.string.premium_five_letter))) {
                        handlePurchase(purchase, "categoryFive");
                    } else if (purchase.b().get(0).contains(context.getResources().getString(R.string.premium_six_letter))) {
                        handlePurchase(purchase, "categorySix");
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlocks the category of a purchase, acknowledges it when needed, stores its token
     * and opens the start screen once a category is unlocked.
     *
     * @param purchase the purchase to handle
     * @param category the category key the purchase unlocks
     */
    public void handlePurchase(Purchase purchase, String category) {


        boolean purchased = true;


        SharedPreferences sharedPreferences;
        SharedPreferences.Editor editor;
        String purchaseTokenListStr;
        boolean alreadyStored;
        try {
            Log.d("billingclient", "handlePurchase");
            // purchases in state 4 are not handled
            if (purchase.c.optInt("purchaseState", 1) == 4) {
                purchased = false;
            }
            // The return happens inside the try, so nothing is stored, flagged or opened; when
            // purchase.c has no purchaseState, the default 1 lets the purchase through.
            if (!purchased) {
                return;
            }

            // All keys live in one private preference file named after the package, the same file
            // SkuPriceSaver writes its price keys to.
            sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
            editor = sharedPreferences.edit();


            response = new DispatchAdapter(0);


            purchaseTokenListStr = sharedPreferences.getString("purchaseTokenList", "");
            Log.d("billingclient", "purchaseTokenList: " + purchaseTokenListStr);
            Log.d("billingclient", "getPurchaseToken: " + purchase.a());
            Log.d("billingclient", "getPurchaseToken: " + purchase.b());

            // These checks use purchase.b() rather than the category argument, so a flag can be
            // set here even when the token later turns out to be stored already.
            if (purchase.b().contains(context.getString(R.string.premium_five_letter))) {
                sharedPreferences.edit().putBoolean("categoryFive", true).apply();
            }
            if (purchase.b().contains(context.getString(R.string.premium_six_letter))) {
                sharedPreferences.edit().putBoolean("categorySix", true).apply();
            }


            // Acknowledge the purchase if it hasn't been yet
            if (!purchase.c.optBoolean("acknowledged", true)) {

                // Acknowledgement runs only when purchase.c holds acknowledged=false; a missing
                // key defaults to true and skips it. A null token throws, and the catch below
                // turns that into an early return before the token is stored.
                String purchaseToken = purchase.a();
                if (purchaseToken == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                com.google.android.gms.internal.firebase_auth_api.k0_2 acknowledgeParams = new com.google.android.gms.internal.firebase_auth_api.k0_2();
                acknowledgeParams.a = purchaseToken;


                // The result goes to response, whose onResult does nothing, so handlePurchase
                // carries on without waiting for it.
                billingClient.f0(acknowledgeParams, response);

            }

            // This is a substring test on the raw stored JSON text. A token already present
            // anywhere in it counts as stored, and then the steps up to the activity check are
            // skipped.
            alreadyStored = purchaseTokenListStr.contains(purchase.a());

        } catch (Exception e) {
            e.printStackTrace();
            // Returning here also keeps the later code from using sharedPreferences, editor,
            // purchaseTokenListStr and alreadyStored before they are assigned.
            return;
        }

        if (!alreadyStored) {
            try {
                // An empty stored string starts a new array instead of being parsed, since "" is
                // not valid JSON for JSONArray.
                if (!purchaseTokenListStr.equals("")) {

                    JSONArray jsonArray = new JSONArray(purchaseTokenListStr);
                    JSONObject object = new JSONObject();
                    // Positions count from 1: with two entries stored, the new one gets 2 + 1 = 3.
                    object.put("position", jsonArray.length() + 1);
                    object.put("purchaseToken", purchase.a());
                    object.put("purchaseId", purchase.b());
                    jsonArray.put(object);

                    editor.putString("purchaseTokenList", jsonArray.toString()).apply();

                } else {

                    JSONArray jsonArray = new JSONArray();
                    JSONObject object = new JSONObject();
                    object.put("position", 1);
                    object.put("purchaseToken", purchase.a());
                    object.put("purchaseId", purchase.b());

                    jsonArray.put(object);

                    editor.putString("purchaseTokenList", jsonArray.toString()).apply();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Sets the flag named by the caller's category; trim lets " categoryFive " match, and
            // any other value sets nothing.
            try {
                if (category.trim().equals("categoryFive")) {
                    sharedPreferences.edit().putBoolean("categoryFive", true).apply();
                }
                if (category.trim().equals("categorySix")) {
                    sharedPreferences.edit().putBoolean("categorySix", true).apply();
                }


                Log.d("billingclient", "categoryFive: " + sharedPreferences.getBoolean("categoryFive", false));
                Log.d("billingclient", "categorySix: " + sharedPreferences.getBoolean("categorySix", false));


            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }

        try {

            // Runs whether or not the token was new, so any earlier unlock of either category is
            // enough to leave this screen.
            if (sharedPreferences.getBoolean("categoryFive", false) || sharedPreferences.getBoolean("categorySix", false)) {

                // Open the start screen
                try {
                    Intent intent = new Intent(activity, StartActivity.class);
                    activity.startActivity(intent);
                    // finish() closes the calling activity, so back navigation does not return to
                    // it.
                    activity.finish();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
