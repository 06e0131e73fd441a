// Stand-in for Play Billing's acknowledge listener, under the name the decompiled code gives it (not served here).
package scheduling;

import com.android.billingclient.api.BillingResult;

public final class Storage {
    public interface Callback {
        void onResult(BillingResult billingResult);
    }
}
