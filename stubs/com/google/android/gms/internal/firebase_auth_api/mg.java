// Stand-in for Tink's engine factory interface inside Firebase Auth (not served here): builds an algorithm.
package com.google.android.gms.internal.firebase_auth_api;

import java.security.GeneralSecurityException;

public interface mg {
    Object zza(String algorithm) throws GeneralSecurityException;
}
