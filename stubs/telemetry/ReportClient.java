// Stand-in for Play Services' telemetry client (not served here): a client bound to the telemetry service.
package telemetry;

import android.os.IBinder;

import com.google.android.gms.common.api.a_2;

import gmsutil.BaseServiceClient;

public class ReportClient extends BaseServiceClient implements a_2.e_2 {
    public ReportClient(IBinder binder) {
        super(new ReportServiceProxy(binder));
    }
}
