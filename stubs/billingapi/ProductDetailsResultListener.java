// Stand-in for Play Billing's product details listener (not served here).
package billingapi;

import com.android.billingclient.api.BillingResult;

import java.util.ArrayList;

public interface ProductDetailsResultListener {
    void onProductDetailsResponse(BillingResult billingResult, ArrayList productDetailsList);
}
