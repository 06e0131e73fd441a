// Stand-in for Play Services' binder proxy base (not served here): the remote binder and its interface descriptor.
package binder;

import android.os.IBinder;

public class BaseBinderProxy {
    public final IBinder remote;
    public final String descriptor;

    public BaseBinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }
}
