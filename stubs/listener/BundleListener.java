// Stand-in for the measurement library's bundle listener (not served here).
package listener;

import android.os.Bundle;

public interface BundleListener {
    void onBundle(Bundle bundle);
}
