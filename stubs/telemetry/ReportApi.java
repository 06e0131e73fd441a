// Stand-in for Play Services' telemetry API key (not served here).
package telemetry;

import com.google.android.gms.common.api.a_2;

public final class ReportApi {
    public static final a_2 API = new a_2();
}
