// Stand-in for Play Services' RemoteCall (not served here): a call run against a connected client.
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.a_2;
import com.google.android.gms.tasks.TaskCompletionSource;

public interface m_2 {
    void c(a_2.e_2 client, TaskCompletionSource source) throws RemoteException;
}
