// Stand-in for the video-cache library's source-info storage (not served here).
package i3;

import android.content.Context;

public final class a_2 {
    public a_2(Context context) {
    }
}
