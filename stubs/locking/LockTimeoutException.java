// Stand-in for the transport library's lock timeout failure (not served here).
package locking;

public final class LockTimeoutException extends RuntimeException {
    public LockTimeoutException(String message, Throwable cause) {
        super(message, cause);
    }
}
