// Stand-in for Play Services' telemetry service proxy (not served here).
package telemetry;

import android.os.IBinder;

import binder.BaseBinderProxy;

public class ReportServiceProxy extends BaseBinderProxy {
    public ReportServiceProxy(IBinder remote) {
        super(remote, "telemetry.ReportService");
    }
}
