// Stand-in for Tink's engine wrapper inside Firebase Auth (not served here): builds an algorithm from a provider.
package com.google.android.gms.internal.firebase_auth_api;

import java.security.Provider;

public interface og {
    Object b(String algorithm, Provider provider) throws Exception;
}
