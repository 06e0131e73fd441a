// Stand-in for Glide's entry point (Glide needs androidx, which is not served here): with(activity)
// gives the RequestManager for that activity.
package com.bumptech.glide;

import android.app.Activity;

public final class Glide {
    public static RequestManager with(Activity activity) {
        return new RequestManager();
    }
}
