// Stand-in for Firebase Auth's callback that hands a refreshed token on to its listener (not served here).
package authcallback;

import com.google.android.gms.internal.firebase_auth_api.w_2;

public class ListenerForwarder {
    public final w_2 listener;

    public ListenerForwarder(w_2 listener) {
        this.listener = listener;
    }
}
