// Stand-in for Firebase Auth's verify-assertion callback (not served here): holds what the answer is handed on to.
package com.google.android.gms.internal.firebase_auth_api;

import credential.CredentialData;

public class v9_2 {
    public final d callbacks;
    public final w_2 listener;
    public final p0_2 token;
    public final CredentialData credential;
    public final Boolean isNewUser;
    public final String recaptchaEnterpriseToken;
    public final String recaptchaV2Token;

    public v9_2(d callbacks, w_2 listener, p0_2 token, CredentialData credential, Boolean isNewUser,
            String recaptchaEnterpriseToken, String recaptchaV2Token) {
        this.callbacks = callbacks;
        this.listener = listener;
        this.token = token;
        this.credential = credential;
        this.isNewUser = isNewUser;
        this.recaptchaEnterpriseToken = recaptchaEnterpriseToken;
        this.recaptchaV2Token = recaptchaV2Token;
    }
}
