/*
 * Receives the product-details reply requested by a ProductsQueryCallback and starts a purchase
 * flow for the product that query asked for. For each non-null entry it builds one
 * ProductDetailsParams from the details and the offer token read from details.a().d, and wraps it
 * in a one-item list. When details.c equals the query's productId, that list goes into a
 * BillingFlowParams, which is passed with the handler's activity to the handler's
 * billingClient.i0. Any exception is printed and ends the loop.
 */
package app.billing;

import billingapi.ProductDetailsResultListener;

import collect.ReadOnlyList;
import collect.ReadOnlyLists;

import java.util.ArrayList;

public final class ProductDetailsCallback implements ProductDetailsResultListener {
    public final ProductsQueryCallback queryCallback;

    public ProductDetailsCallback(ProductsQueryCallback productsQueryCallback) {
        this.queryCallback = productsQueryCallback;
    }

    @Override
    public final void onProductDetailsResponse(com.android.billingclient.api.BillingResult billingResult, ArrayList productDetailsList) {
        ProductsQueryCallback productsQueryCallback = this.queryCallback;
        try {
            // A nonzero billingResult.a skips every entry, so no flow starts.
            if (billingResult.a != 0) {
                return;
            }
            for (com.android.billingclient.api.ProductDetails details : (ArrayList<com.android.billingclient.api.ProductDetails>) productDetailsList) {
                if (details != null) {
                    String str = details.c;
                    com.android.billingclient.api.BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = new com.android.billingclient.api.BillingFlowParams.ProductDetailsParams.Builder();
                    paramsBuilder.a = details;
                    if (details.a() != null) {
                        paramsBuilder.b = details.a().d;
                    }
                    if (paramsBuilder.a == null) {
                        throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                    }
                    // When details.a() is null, b stays unset and this throws; the outer catch
                    // then ends the whole loop, so later entries are never tried.
                    if (paramsBuilder.b == null) {
                        throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
                    }
                    ReadOnlyList productParams = ReadOnlyLists.of(new com.android.billingclient.api.BillingFlowParams.ProductDetailsParams(paramsBuilder));
                    // Params are built for every entry, matching or not, so an entry without an
                    // offer token ends the loop even if it is not the requested product.
                    if (productsQueryCallback.productId.equals(str)) {
                        com.android.billingclient.api.BillingFlowParams.Builder flowBuilder = new com.android.billingclient.api.BillingFlowParams.Builder();
                        flowBuilder.a = new ArrayList(productParams);
                        com.android.billingclient.api.BillingFlowParams flowParams = flowBuilder.a();
                        PurchaseHandler purchaseHandler = productsQueryCallback.handler;
                        purchaseHandler.billingClient.i0(purchaseHandler.activity, flowParams);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
