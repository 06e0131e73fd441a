// Stand-in for Play Billing's client (not served here). It answers unpaid: it knows no products, owns
// no purchases and completes no purchase unless a test gives it products, owned purchases or a purchase
// to complete. Every answer goes through the listener it was given; response code a is 0 for OK.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import billingapi.BillingConnectionListener;
import billingapi.ConsumeResultListener;
import billingapi.ProductDetailsResultListener;
import billingapi.PurchaseUpdateListener;
import billingapi.PurchasesQuery;
import billingapi.PurchasesResultListener;

import com.google.android.gms.internal.firebase_auth_api.k0_2;

import java.util.ArrayList;
import java.util.Collections;

import scheduling.Storage;

public final class a_2 {
    /** The products the service knows, owned purchases, and the purchase the next flow completes. */
    public static final ArrayList<ProductDetails> products = new ArrayList<>();
    public static final ArrayList<Purchase> owned = new ArrayList<>();
    public static Purchase toComplete;

    public final ArrayList<String> acknowledged = new ArrayList<>();
    public final ArrayList<String> consumed = new ArrayList<>();
    public BillingFlowParams launched;
    private final PurchaseUpdateListener listener;

    public a_2(Context context, PurchaseUpdateListener listener) {
        this.listener = listener;
    }

    /** Connects. */
    public void l0(BillingConnectionListener connectionListener) {
        connectionListener.onBillingSetupFinished(new BillingResult(0));
    }

    /** Answers the details of the asked products it knows. */
    public void j0(QueryProductDetailsParams params, ProductDetailsResultListener detailsListener) {
        ArrayList<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            for (ProductDetails details : products) {
                if (details.c.equals(product.id)) {
                    found.add(details);
                }
            }
        }
        detailsListener.onProductDetailsResponse(new BillingResult(0), found);
    }

    /** Answers the owned purchases. */
    public void k0(PurchasesQuery query, PurchasesResultListener purchasesListener) {
        purchasesListener.onPurchasesReceived(new ArrayList<>(owned));
    }

    /** Runs a purchase flow: it completes the purchase a test gave, else the user cancels (1). */
    public void i0(Activity activity, BillingFlowParams params) {
        launched = params;
        Purchase purchase = toComplete;
        toComplete = null;
        if (purchase == null) {
            listener.onPurchasesUpdated(new BillingResult(1), null);
            return;
        }
        owned.add(purchase);
        listener.onPurchasesUpdated(new BillingResult(0), new ArrayList<>(Collections.singletonList(purchase)));
    }

    /** Acknowledges the purchase with token params.a. */
    public void f0(k0_2 params, Storage.Callback acknowledgeListener) {
        acknowledged.add(params.a);
        acknowledgeListener.onResult(new BillingResult(0));
    }

    /** Consumes the purchase with token params.a: it is owned no more. */
    public void g0(k0_2 params, ConsumeResultListener consumeListener) {
        consumed.add(params.a);
        owned.removeIf(purchase -> params.a.equals(purchase.a()));
        consumeListener.onConsumeResponse(new BillingResult(0));
    }
}
