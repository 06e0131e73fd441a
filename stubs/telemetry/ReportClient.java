// Stand-in for Play Services' telemetry client (not served here): a client bound to the telemetry service.
package telemetry;

import android.os.IBinder;

import com.google.android.gms.common.api.Api;

import gmsutil.BaseServiceClient;

public class ReportClient extends BaseServiceClient implements Api.AnyClient {
    public ReportClient(IBinder binder) {
        super(new ReportServiceProxy(binder));
    }
}
