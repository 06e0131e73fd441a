// Stand-in for androidx.tracing's Trace (androidx is not served here): whether system tracing is on.
package trace;

import android.os.Trace;

public final class TraceSettings {
    public static boolean isEnabled() {
        return Trace.isEnabled();
    }
}
