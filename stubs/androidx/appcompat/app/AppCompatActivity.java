// Stand-in for androidx.appcompat's AppCompatActivity (androidx is not served here): a
// FragmentActivity, so a plain framework Activity whose back press goes first to the enabled
// callbacks of its back dispatcher.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
}
