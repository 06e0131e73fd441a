// Stand-in for the measurement library's log channel (not served here): logs each line at its priority and keeps it.
package analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;

public class LogChannel {
    public final int priority;
    public final ArrayList<String> lines = new ArrayList<>();

    public LogChannel(int priority) {
        this.priority = priority;
    }

    public void logOneArg(Object arg, String message) {
        write(message, arg);
    }

    public void logTwoArgs(String message, Object first, Object second) {
        write(message, first, second);
    }

    public void logThreeArgs(String message, Object first, Object second, Object third) {
        write(message, first, second, third);
    }

    public void log(String message) {
        write(message);
    }

    private void write(String message, Object... args) {
        String line = args.length == 0 ? message : message + " " + Arrays.toString(args);
        lines.add(line);
        Log.println(priority, "Analytics", line);
    }
}
