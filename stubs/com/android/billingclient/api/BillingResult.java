// Stand-in for Play Billing's result of a call (not served here): response code a, 0 for OK.
package com.android.billingclient.api;

public final class BillingResult {
    public final int a;

    public BillingResult(int a) {
        this.a = a;
    }
}
