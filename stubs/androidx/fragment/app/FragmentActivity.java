// Stand-in for androidx.fragment's FragmentActivity (androidx is not served here): a plain framework
// Activity whose back press goes first to the enabled callbacks of its back dispatcher
// (getOnBackPressedDispatcher(), which the real one has from androidx.activity's ComponentActivity).
package androidx.fragment.app;

import android.app.Activity;

import androidx.activity.OnBackPressedDispatcher;

public class FragmentActivity extends Activity {
    private final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher(() -> super.onBackPressed());

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }
}
