/*
 * Handles the product-details reply by turning each non-null ProductDetails into a one-element
 * list of ProductDetailsParams, and only for a result whose field a is 0. The entry whose c equals
 * setupCallback.productId is wrapped in BillingFlowParams and passed to the billing client's i0,
 * together with the manager's activity. Any exception on this path is printed and swallowed, so
 * the caller never sees a failure.
 */
package app.billing;

import billingapi.ProductDetailsResultListener;

import collect.ReadOnlyList;
import collect.ReadOnlyLists;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;

/**
 * PurchaseFlowCallback: launches the purchase flow for the requested product
 */
     public final class PurchaseFlowCallback implements ProductDetailsResultListener {

         /**
          * Supplies the productId to match and the billingManager whose client and activity
          * receive the built params.
          */
         public final BillingSetupCallback setupCallback;

         public PurchaseFlowCallback(BillingSetupCallback setupCallback) {
             this.setupCallback = setupCallback;
         }

         @Override
         public void onProductDetailsResponse(BillingResult billingResult,
                       ArrayList arrayList) {
             try {

                 // Any other value of field a ends the callback without doing anything.
                 if (billingResult.a == 0) {


                     // The cast is unchecked, so an element of another type throws
                     // ClassCastException when the loop reads it, and the catch at the end handles
                     // it.
                     for (ProductDetails skuDetails : (ArrayList<ProductDetails>) arrayList) {
                         if (skuDetails != null) {

                             String sku = skuDetails.c;
                             BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = new BillingFlowParams.ProductDetailsParams.Builder();
                             paramsBuilder.a = skuDetails;
                             if (skuDetails.a() != null) {
                                 // b stays null when a() returns null, so the check below then
                                 // throws for that entry.
                                 paramsBuilder.b = skuDetails.a().d;
                             }
                             // Either null check throws into the outer catch, which also ends the
                             // loop, so later products in the list are never looked at.
                             if (paramsBuilder.a == null) {
                                 throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                             }
                             if (paramsBuilder.b == null) {
                                 throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
                             }
                             // The params are built for every non-null entry, even the ones that
                             // do not match productId and are then discarded.
                             ReadOnlyList productDetailsParamsList = ReadOnlyLists.of(
                                 new BillingFlowParams.ProductDetailsParams(paramsBuilder)
                             );


                             // If two entries share the same c, i0 is called once for each of
                             // them.
                             if (setupCallback.productId.equals(sku)) {
                                 BillingFlowParams.Builder flowBuilder = new BillingFlowParams.Builder();
                                 flowBuilder.a = new ArrayList<>(productDetailsParamsList);
                                 BillingFlowParams billingFlowParams = flowBuilder.a();

                                 setupCallback.billingManager.billingClient.i0(
                                     setupCallback.billingManager.activity,
                                     billingFlowParams
                                 );

                             }


                         }
                     }


                 }


             } catch (Exception e) {
                 e.printStackTrace();
             }
         }
     }
