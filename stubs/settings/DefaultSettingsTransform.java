// Stand-in for Crashlytics' default settings transform (not served here): default values, whatever the JSON says.
package settings;

import com.google.android.gms.internal.firebase_auth_api.cb;

import org.json.JSONObject;

public class DefaultSettingsTransform implements SettingsTransform {
    @Override
    public Settings buildFromJson(cb clock, JSONObject json) {
        return new Settings(3600, System.currentTimeMillis() + 3600 * 1000L);
    }
}
