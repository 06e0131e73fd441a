// Stand-in for Crashlytics' SettingsJsonTransform (not served here).
package settings;

import com.google.android.gms.internal.firebase_auth_api.cb;

import org.json.JSONException;
import org.json.JSONObject;

public interface SettingsTransform {
    Settings buildFromJson(cb clock, JSONObject json) throws JSONException;
}
