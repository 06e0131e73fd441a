// Stand-in for Crashlytics' version-3 settings transform (not served here): reads the cache duration and expiry from the JSON.
package settings;

import com.google.android.gms.internal.firebase_auth_api.cb;

import org.json.JSONObject;

public class VersionThreeSettingsTransform implements SettingsTransform {
    @Override
    public Settings buildFromJson(cb clock, JSONObject json) {
        int cacheDuration = json.optInt("cache_duration", 3600);
        long expiresAt = json.has("expires_at") ? json.optLong("expires_at")
                : System.currentTimeMillis() + cacheDuration * 1000L;
        return new Settings(cacheDuration, expiresAt);
    }
}
