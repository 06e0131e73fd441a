// Stand-in for Play Services' telemetry data (not served here): a report written to a parcel.
package gmsutil;

import android.os.Parcel;
import android.os.Parcelable;

public class ReportData implements Parcelable {
    public final String report;

    public ReportData(String report) {
        this.report = report;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(report);
    }
}
