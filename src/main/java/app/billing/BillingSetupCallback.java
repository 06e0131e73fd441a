/*
 * Continues a purchase started by BillingManager.startPurchase. When setup reports a result of 0,
 * it builds a one-product query for productId with the "inapp" type string and sends it through
 * the manager's current billing client to a PurchaseFlowCallback.
 */
package app.billing;

import billingapi.BillingConnectionListener;

import collect.ReadOnlyList;
import collect.ReadOnlyLists;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;

/**
 * BillingSetupCallback: once connected, queries the details of the product to buy
 */
     public final class BillingSetupCallback implements BillingConnectionListener {

         public final BillingManager billingManager;
         public final String productId;

         public BillingSetupCallback(BillingManager billingManager,String productId) {
             this.billingManager = billingManager;
             this.productId = productId;
         }

         /**
          * When setup is complete
          */
         @Override
         public void onBillingSetupFinished(BillingResult billingResult) {


             // Any other result does nothing, and onBillingServiceDisconnected below is empty, so
             // a failed or dropped setup ends the purchase attempt without retry.
             if (billingResult.a == 0) {

                 QueryProductDetailsParams.Product.Builder productBuilder = new QueryProductDetailsParams.Product.Builder();
                 productBuilder.a = productId;
                 productBuilder.b = "inapp";
                 ReadOnlyList productList = ReadOnlyLists.of(productBuilder.a());
                 QueryProductDetailsParams.Builder paramsBuilder = new QueryProductDetailsParams.Builder();
                 paramsBuilder.a(productList);
                 QueryProductDetailsParams queryProductDetailsParams = new QueryProductDetailsParams(paramsBuilder);

                 // The callback is given this object, which keeps the manager and productId
                 // reachable for the next step.
                 billingManager.billingClient.j0(queryProductDetailsParams, new PurchaseFlowCallback(this));
             }
         }

         /**
          * On disconnect
          */
         @Override
         public void onBillingServiceDisconnected() {
         }

     }
