// Stand-in for Play Billing's owned purchases listener (not served here).
package billingapi;

import java.util.List;

public interface PurchasesResultListener {
    void onPurchasesReceived(List purchases);
}
