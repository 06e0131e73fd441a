/*
 * Shows a no-connection dialog with no title. Retry hands control back to the same network check
 * that the image card tap uses, and cancel only closes the dialog.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import brain.training.game.music.R;

import com.rentavik.wordle.cards.activities.CardHomeActivity;
import com.rentavik.wordle.cards.activities.ImageCardClickListener;
import com.rentavik.wordle.cards.activities.NetworkCheckRunnable;

/**
 * No-connection message. Retry checks again, opening CardFindActivity when back online (or this
 * message again); cancel closes it.
 */
public final class NoInternetDialog extends Dialog {
    /**
     * Each retry wraps this reference in a fresh ImageCardClickListener, so the check always acts
     * on this home screen.
     */
    public final CardHomeActivity activity;

    public NoInternetDialog(Context context, CardHomeActivity activity) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_no_internet);
        findViewById(R.id.retryBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This dialog is closed before the check runs, so if the check shows the message
                // again, the old copy is already gone.
                dismiss();
                // run() is called directly rather than posted, so the check happens at once,
                // inside this click.
                new NetworkCheckRunnable(new ImageCardClickListener(activity)).run();
            }
        });
        findViewById(R.id.cancelBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
