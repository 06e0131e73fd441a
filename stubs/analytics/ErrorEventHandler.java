// Stand-in for the measurement library's error-event callback (not served here).
package analytics;

import android.os.Bundle;

public interface ErrorEventHandler {
    void onError(String origin, Bundle params);
}
