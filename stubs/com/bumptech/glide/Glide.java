// Stand-in for Glide's entry point (Glide needs androidx, which is not served here), with the call
// shapes the code uses: Glide.c(context).c(activity) and Glide.f(activity) give a RequestManager.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

public final class Glide {
    public static Glide c(Context context) {
        return new Glide();
    }

    public static RequestManager f(Activity activity) {
        return new RequestManager();
    }

    public RequestManager c(Activity activity) {
        return new RequestManager();
    }
}
