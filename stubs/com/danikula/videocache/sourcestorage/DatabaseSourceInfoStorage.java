// Stand-in for the video-cache library's source-info storage (not served here).
package com.danikula.videocache.sourcestorage;

import android.content.Context;

public final class DatabaseSourceInfoStorage {
    public DatabaseSourceInfoStorage(Context context) {
    }
}
