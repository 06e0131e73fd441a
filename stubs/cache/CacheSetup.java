// Stand-in for Lottie's network-cache setup (not served here): the provider that finds the cache under a Context.
package cache;

import android.content.Context;

import app.util.CacheDirProvider;

public final class CacheSetup {
    public static final class ContextCacheDirProvider implements CacheDirProvider {
        public final Context context;

        public ContextCacheDirProvider(Context context) {
            this.context = context;
        }
    }
}
