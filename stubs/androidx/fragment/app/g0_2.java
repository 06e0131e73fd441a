// Stand-in for Firebase Auth's failure-with-credential result (not served here; its decompiled name sits in androidx.fragment.app).
package androidx.fragment.app;

import com.google.android.gms.common.api.Status;

import credential.CredentialData;

public class g0_2 {
    public final Status status;
    public final CredentialData credential;
    public final String email;
    public final String tenantId;

    public g0_2(Status status, CredentialData credential, String email, String tenantId) {
        this.status = status;
        this.credential = credential;
        this.email = email;
        this.tenantId = tenantId;
    }
}
