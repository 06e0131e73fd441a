// Stand-in for Firebase's common component registrar (not served here): a(value) gives the value as reported.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    public static String a(String value) {
        return value;
    }
}
