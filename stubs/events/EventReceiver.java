// Stand-in for the measurement library's event receiver (not served here).
package events;

import android.os.Bundle;

public interface EventReceiver {
    void receive(Bundle bundle);
}
