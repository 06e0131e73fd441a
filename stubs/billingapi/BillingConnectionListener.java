// Stand-in for Play Billing's connection listener (not served here).
package billingapi;

import com.android.billingclient.api.BillingResult;

public interface BillingConnectionListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
