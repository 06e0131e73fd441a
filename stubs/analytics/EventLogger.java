// Stand-in for the measurement library's event logger (not served here): keeps each event it is given.
package analytics;

import android.os.Bundle;

import java.util.ArrayList;

public class EventLogger {
    public final ArrayList<String> events = new ArrayList<>();
    public final ArrayList<Bundle> params = new ArrayList<>();

    public void logEvent(String origin, String name, Bundle params, boolean a, boolean b, long timeMillis) {
        events.add(origin + ":" + name);
        this.params.add(params);
    }
}
