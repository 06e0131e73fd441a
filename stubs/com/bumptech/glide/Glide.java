// Stand-in for Glide's entry point (Glide needs androidx, which is not served here), with the call
// shapes the code uses: Glide.c(context).c(activity) and Glide.f(activity) give a RequestManager.
// (Glide.c(context) hands back a RequestManager whose c(activity) gives the one for that activity:
// an instance c(Activity) beside the static c(Context) would not compile for an Activity argument.)
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

public final class Glide {
    public static RequestManager c(Context context) {
        return new RequestManager();
    }

    public static RequestManager f(Activity activity) {
        return new RequestManager();
    }
}
