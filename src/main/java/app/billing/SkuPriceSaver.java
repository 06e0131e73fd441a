/*
 * Stores the value skuDetails.a().a of each queried product under a price key picked by category,
 * either categoryFivePrice or categorySixPrice. The keys go into the same package-named
 * preferences BillingManager uses for its flags. BillingManager.restorePurchases creates it with
 * the category passed there.
 */
package app.billing;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import billingapi.ProductDetailsResultListener;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;

/**
 * SkuPriceSaver: for price display
 */

     public final class SkuPriceSaver implements ProductDetailsResultListener {

         public final BillingManager billing;

         public final String category;

         public SkuPriceSaver(BillingManager billing, String category) {
             this.billing = billing;
             this.category = category;
         }

         @Override
         public void onProductDetailsResponse(BillingResult billingResult,
                       ArrayList list) {
             try {

                 // Nothing is stored for a non-zero result; a null list throws in the loop header,
                 // and the outer catch handles it.
                 if (billingResult.a != 0) return;
                 for (final ProductDetails skuDetails : (ArrayList<ProductDetails>) list) {
                     // category is trimmed before comparing, so surrounding spaces still match,
                     // while a null or other category leaves every product unrecorded. Every
                     // product writes the same key, so with several products the last one's value
                     // stays.
                     if (category != null && category.trim().equals("categoryFive")) {
                         try {
                             // Products whose a() is null are skipped without touching the stored
                             // price.
                             if (skuDetails.a() != null) {
                                 String categoryValKey = skuDetails.a().a;

                                 SharedPreferences
                                     mPref;
                                 mPref = billing.context.getSharedPreferences(
                                     billing.context.getPackageName(), Context.MODE_PRIVATE);
                                 mPref.edit().putString("categoryFivePrice", categoryValKey).apply();
                                 Log.d("billingclient", "categoryValFive sku : " + categoryValKey);

                             }

                         } catch (Exception e) {
                             // A failure for one product is logged, and the loop moves on to the
                             // next.
                             Log.d("billingthdarad", "lifetime crash: " + e.getMessage());
                             e.printStackTrace();
                         }

                     } else if (category != null && category.trim().equals("categorySix")) {

                         try {
                             if (skuDetails.a() != null) {
                                 String categoryValKey = skuDetails.a().a;
                                 SharedPreferences
                                     mPref;
                                 mPref = billing.context.getSharedPreferences(
                                     billing.context.getPackageName(), Context.MODE_PRIVATE);
                                 mPref.edit().putString("categorySixPrice", categoryValKey).apply();
                                 Log.d("billingclient", "categoryValSix sku : " + categoryValKey);

                             }

                         } catch (Exception e) {
                             Log.d("billingthdarad", "lifetime crash: " + e.getMessage());
                             e.printStackTrace();
                         }

                     }
                 }
             } catch (Exception e) {
                 e.printStackTrace();
             }
         }
     }
