/*
 * Takes the purchases reported for BillingManager.restorePurchases. Each purchase whose first
 * product entry contains a premium resource string goes to handlePurchase with the matching
 * category key.
 */
package app.billing;

import android.content.Context;

import billingapi.PurchasesResultListener;

import brain.training.game.music.R;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * PurchaseRestoreCallback: restore user purchase
 */

     public final class PurchaseRestoreCallback implements PurchasesResultListener {

         public final BillingManager
             billing;
         public final Context context;

         public PurchaseRestoreCallback(BillingManager billing, Context context) {
             this.billing = billing;
             this.context = context;
         }

         @Override

         public void onPurchasesReceived(List list) {
             try {

                 // The two checks are separate ifs, so an entry containing both strings is handled
                 // once per category; an exception ends the loop and skips the remaining
                 // purchases.
                 for (final Purchase purchase : (List<Purchase>) list) {
                     boolean getManageMemberPaymentScreen = purchase.b().get(0).contains(context.getString(R.string.premium_five_letter));
                     if (getManageMemberPaymentScreen) {
                         billing.handlePurchase(purchase, "categoryFive");

                     }
                     if (purchase.b().get(0).contains(context.getString(R.string.premium_six_letter))) {
                         billing.handlePurchase(purchase, "categorySix");

                     }
                 }
             } catch (Exception e) {
                 e.printStackTrace();
             }
         }
     }
