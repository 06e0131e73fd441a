// Stand-in for the measurement library's service context (not served here).
package analytics;

import android.content.Context;

import clock.TimeSource;

import config.ConfigSource;

public interface ServiceContext {
    LogService getLogService();

    TimeSource getTimeSource();

    TaskScheduler getScheduler();

    ConfigSource getConfig();

    Context getContext();
}
