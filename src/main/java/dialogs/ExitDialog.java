/*
 * Builds a dialog with no title from the dialog_exit layout. Its two buttons either pass a back
 * press to the home screen that created it, or only close the dialog.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import brain.training.game.music.R;

import com.rentavik.wordle.cards.activities.CardHomeActivity;

/**
 * Asks whether to leave. Yes goes back once more, which CardHomeActivity takes as leaving while
 * its prompt is shown; no closes the dialog.
 */
public final class ExitDialog extends Dialog {
    /**
     * Only this reference is used for the back press. The context passed to the constructor serves
     * just to build the dialog.
     */
    public final CardHomeActivity activity;

    public ExitDialog(Context context, CardHomeActivity activity) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, because a window feature can't
        // be requested once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_exit);
        findViewById(R.id.exitYes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog does not dismiss itself here, so what happens to it is left to the
                // activity's back handling.
                activity.onBackPressed();
            }
        });
        findViewById(R.id.exitNo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
