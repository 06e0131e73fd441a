// Stand-in for Firebase Auth's error-message mapping (not served here): a failure status carrying the message.
package authutil;

import com.google.android.gms.common.api.Status;

public final class ErrorStatuses {
    public static Status fromMessage(String message) {
        return new Status(17499, message);
    }
}
