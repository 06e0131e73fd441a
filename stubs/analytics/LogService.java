// Stand-in for the measurement library's log (not served here): one channel per level and kind.
package analytics;

import android.util.Log;

public class LogService {
    public final LogChannel debug = new LogChannel(Log.DEBUG);
    public final LogChannel error = new LogChannel(Log.ERROR);
    public final LogChannel errorMonitored = new LogChannel(Log.ERROR);
    public final LogChannel errorNotMonitored = new LogChannel(Log.ERROR);
    public final LogChannel verbose = new LogChannel(Log.VERBOSE);
    public final LogChannel warn = new LogChannel(Log.WARN);
    public final LogChannel warnMonitored = new LogChannel(Log.WARN);
    public final LogChannel warnNotMonitored = new LogChannel(Log.WARN);
    public final LogChannel info = new LogChannel(Log.INFO);
}
