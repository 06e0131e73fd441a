/*
 * Logs the outcome of consuming one purchase: when billingResult.a is 0 it writes purchase.a to
 * the billingclient debug log, and any other value is ignored without a trace.
 */
package app.billing;

import android.util.Log;

import billingapi.ConsumeResultListener;

import com.android.billingclient.api.Purchase;

public final class ConsumeCallback implements ConsumeResultListener {
    public final Purchase purchase;

    public ConsumeCallback(Purchase purchase) {
        this.purchase = purchase;
    }

    @Override
    public final void onConsumeResponse(com.android.billingclient.api.BillingResult billingResult) {
        if (billingResult.a == 0) {
            Log.d("billingclient", "onConsumeResponse code ok: " + this.purchase.a);
        }
    }
}
