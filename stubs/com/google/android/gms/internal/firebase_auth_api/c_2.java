// Stand-in for Firebase Auth's result callback (not served here).
package com.google.android.gms.internal.firebase_auth_api;

import android.os.RemoteException;

import androidx.fragment.app.g0_2;

public interface c_2 {
    void d(g0_2 failure) throws RemoteException;
}
