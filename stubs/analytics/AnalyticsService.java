// Stand-in for the measurement service (not served here): holds its log service and task scheduler.
package analytics;

public class AnalyticsService {
    public LogService logService = new LogService();
    public TaskScheduler scheduler = new TaskScheduler();

    /** Refuses a component that was never created. */
    public static void ensureInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
