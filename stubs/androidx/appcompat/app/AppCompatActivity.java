// Stand-in for androidx.appcompat's AppCompatActivity (androidx is not served here): a plain framework
// Activity whose back press goes to the enabled callbacks of its dispatcher r first.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.activity.OnBackPressedDispatcher;

public class AppCompatActivity extends Activity {
    /** The back dispatcher (P().r in the fragments). */
    public final OnBackPressedDispatcher r = new OnBackPressedDispatcher(() -> super.onBackPressed());

    @Override
    public void onBackPressed() {
        r.onBackPressed();
    }
}
