// Stand-in for Play Billing's consume listener (not served here).
package billingapi;

import com.android.billingclient.api.BillingResult;

public interface ConsumeResultListener {
    void onConsumeResponse(BillingResult billingResult);
}
