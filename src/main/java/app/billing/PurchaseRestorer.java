/*
 * Replays the purchases returned by a purchases query through PurchaseHandler.handlePurchase. Each
 * purchase gets a pack label by matching a substring of its first product id against the
 * skip_consumable and freeze_consumable resources.
 */
package app.billing;

import android.content.Context;

import billingapi.PurchasesResultListener;

import brain.training.game.music.R;

import com.android.billingclient.api.Purchase;

import java.util.Iterator;
import java.util.List;

public final class PurchaseRestorer implements PurchasesResultListener {
    public final Context context;
    public final PurchaseHandler handler;

    public PurchaseRestorer(PurchaseHandler purchaseHandler, Context context) {
        this.handler = purchaseHandler;
        this.context = context;
    }

    @Override
    public final void onPurchasesReceived(List list) {
        try {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                String string = this.context.getString(R.string.skip_consumable);
                PurchaseHandler purchaseHandler = this.handler;
                // The two checks are independent, so an id containing both resource strings is
                // handled once as skips and once as freezes; ids matching neither are ignored.
                if (((String) purchase.b().get(0)).contains(string)) {
                    purchaseHandler.handlePurchase(purchase, "skips");
                }
                String string2 = this.context.getString(R.string.freeze_consumable);
                if (((String) purchase.b().get(0)).contains(string2)) {
                    purchaseHandler.handlePurchase(purchase, "freezes");
                }
            }
        } catch (Exception e) {
            // An exception, such as from an empty product id list, stops the remaining purchases.
            e.printStackTrace();
        }
    }
}
