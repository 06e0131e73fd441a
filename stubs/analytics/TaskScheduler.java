// Stand-in for the measurement library's scheduler (not served here): counts the flushes asked of it.
package analytics;

public class TaskScheduler {
    public int flushes;

    public void flush() {
        flushes++;
    }
}
