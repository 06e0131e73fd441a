/*
 * Acts as the connection listener for a purchase attempt. Once setup reports 0 in billingResult.a,
 * it queries details for the single product productId with type "inapp". The reply goes to a
 * ProductDetailsCallback built on this object, which reads handler and productId back from it.
 */
package app.billing;

import billingapi.BillingConnectionListener;

import collect.ReadOnlyList;
import collect.ReadOnlyLists;

public final class ProductsQueryCallback implements BillingConnectionListener {
    public final PurchaseHandler handler;
    public final String productId;

    public ProductsQueryCallback(PurchaseHandler purchaseHandler, String str) {
        this.handler = purchaseHandler;
        this.productId = str;
    }

    /**
     * Disconnects are ignored; nothing reconnects or retries the query.
     */
    @Override
    public final void onBillingServiceDisconnected() {
    }

    @Override
    public final void onBillingSetupFinished(com.android.billingclient.api.BillingResult billingResult) {
        if (billingResult.a == 0) {
            com.android.billingclient.api.QueryProductDetailsParams.Product.Builder productBuilder = new com.android.billingclient.api.QueryProductDetailsParams.Product.Builder();
            productBuilder.a = this.productId;
            productBuilder.b = "inapp";
            // The query list holds exactly one product, so the reply concerns only productId.
            ReadOnlyList products = ReadOnlyLists.of(productBuilder.a());
            com.android.billingclient.api.QueryProductDetailsParams.Builder paramsBuilder = new com.android.billingclient.api.QueryProductDetailsParams.Builder();
            paramsBuilder.a(products);
            com.android.billingclient.api.QueryProductDetailsParams params = new com.android.billingclient.api.QueryProductDetailsParams(paramsBuilder);
            this.handler.billingClient.j0(params, new ProductDetailsCallback(this));
        }
    }
}
