// Stand-in for Firebase Auth's token (not served here): refresh token a, access token b, lifetime and type.
package com.google.android.gms.internal.firebase_auth_api;

import org.json.JSONException;
import org.json.JSONObject;

public class p0_2 {
    public String a;
    public String b;
    public Long c;
    public String d;
    public long e;

    public p0_2(String refreshToken, String accessToken, Long expiresInSeconds, String tokenType) {
        this(refreshToken, accessToken, expiresInSeconds, tokenType, System.currentTimeMillis());
    }

    private p0_2(String refreshToken, String accessToken, Long expiresInSeconds, String tokenType, long issuedAt) {
        this.a = refreshToken;
        this.b = accessToken;
        this.c = expiresInSeconds;
        this.d = tokenType;
        this.e = issuedAt;
    }

    /** Reads a token from its JSON form. */
    public static p0_2 T0(String json) {
        try {
            JSONObject object = new JSONObject(json);
            return new p0_2(object.optString("refresh_token", null), object.optString("access_token", null),
                    object.optLong("expires_in", 0), object.optString("token_type", null),
                    object.optLong("issued_at", System.currentTimeMillis()));
        } catch (JSONException e) {
            throw new IllegalArgumentException("Not a token: " + json, e);
        }
    }

    /** True while the access token has more than five minutes left. */
    public boolean V0() {
        return b != null && c != null && e + c * 1000L > System.currentTimeMillis() + 300000L;
    }
}
