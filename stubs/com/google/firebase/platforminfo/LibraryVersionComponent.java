// Stand-in for Firebase's library version component (not served here): VersionExtractor reads a version from the context.
package com.google.firebase.platforminfo;

import android.content.Context;

public final class LibraryVersionComponent {
    public interface VersionExtractor {
        String extract(Context context);
    }
}
