// Stand-in for the transport library's logger (not served here).
package transport;

public final class Logger {
}
