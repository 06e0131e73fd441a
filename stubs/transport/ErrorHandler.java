// Stand-in for the transport library's error callback (not served here).
package transport;

public interface ErrorHandler {
    void onError(Exception exception);
}
