// Stand-in for the video-cache library's logger: d() writes a warning to the log (not served here).
package qa;

import android.util.Log;

public final class b_2 {
    public void d(String message) {
        Log.w("VideoCache", message);
    }
}
