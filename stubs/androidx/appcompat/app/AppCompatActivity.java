// Stand-in for androidx.appcompat's AppCompatActivity (androidx is not served here): a plain framework Activity.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
