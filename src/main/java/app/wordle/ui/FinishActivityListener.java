/*
 * Finishes the Activity given at construction whenever a dialog button is clicked; which button
 * was pressed makes no difference.
 */
package app.wordle.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

public final class FinishActivityListener implements DialogInterface.OnClickListener {

    public final Context context;

    public FinishActivityListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A Context that is not an Activity fails this cast, and the error is only printed, so
        // nothing is finished.
        try {
            ((Activity) context).finish();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
